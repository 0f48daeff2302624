/*
 * Converts between files and text: it reads a whole file into Base64 text, writes decoded Base64
 * back to a file, and writes a plain string to a file. Each method opens its own stream and closes
 * it before returning normally, and the methods share no state.
 */
package com.bravalio.base_library.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class File2Code {
    /**
     * 先对附件进行处理，变成Base64编码
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from file.length() cast to int. For example, a 3-byte file fills a
        // 3-byte buffer and encodes to 4 Base64 characters; DEFAULT also adds line breaks.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 解码后生成附件
     *
     * @param base64Code
     * @param targetPath
     * @throws Exception
     */
    public static void decoderBase64File(String base64Code, String targetPath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        // FileOutputStream creates targetPath or overwrites any file already there.
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }

    /**
     * 生成文件
     *
     * @param text
     * @param targetPath
     * @throws Exception
     */
    public static void toFile(String text, String targetPath) throws Exception {
        // getBytes() uses the platform default charset.
        byte[] buffer = text.getBytes();
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }
}
