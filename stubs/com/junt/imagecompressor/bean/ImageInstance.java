// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor.bean;

/** One image of a compress run: where it came from and where its compressed copy went. */
public class ImageInstance {
    private final String inputPath;
    private String outPutPath;

    public ImageInstance(String inputPath) {
        this.inputPath = inputPath;
    }

    public String getInputPath() {
        return inputPath;
    }

    public String getOutPutPath() {
        return outPutPath;
    }

    public void setOutPutPath(String outPutPath) {
        this.outPutPath = outPutPath;
    }
}
