/*
 * Sends WeChat OpenSDK requests to share a web page or text, or to open a mini program. Each
 * method creates an IWXAPI for the given app id and checks that WeChat is installed. If it is, the
 * method builds the request object and passes it to sendReq; if not, it shows a toast through
 * ToastUtil.
 */
package com.bravalio.base_library.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享相关
 */
public class WxShareUtils {

    /**
     * 微信分享网页
     *
     * @param scence      分享场景： 1 为朋友圈 2 为聊天页
     * @param context
     * @param wxAppid     微信appid
     * @param webpageUrl  分享网页地址
     * @param title       分享标题
     * @param description
     * @param thumb       分享图片缩略图
     */
    public static void shareWeb(int scence, Context context, String wxAppid, String webpageUrl, String title, String description, Bitmap thumb) {
        // A new IWXAPI is created on every call; nothing is kept between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppid);
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            //概要信息
            msg.description = description;
            //图片为缩略图
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The SDK returns this transaction string in its response, letting a response handler
            // tell web-page shares from text shares.
            req.transaction = "webpage";
            req.message = msg;
            // A scence other than 1 or 2 sets no scene here, so the request keeps the SDK's
            // default scene.
            if (scence == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            if (scence == 2) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        } else {
            ToastUtil.INSTANCE.info("您还没有安装微信",0);
        }
    }

    /**
     * 分享文本内容
     * @param context
     * @param wxAppid
     * @param content
     */
    public static void shareText(Context context, String wxAppid, String content) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppid);
        if (api.isWXAppInstalled()) {
            WXTextObject textObj = new WXTextObject();
            textObj.text = content;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            // The content fills both the text object and the message description.
            msg.description = content;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "text";
            req.message = msg;
            // Text shares always go to the chat scene; this method takes no scene argument.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            ToastUtil.INSTANCE.info("您还没有安装微信",0);
        }
    }

    /**
     * 调起小程序
     *
     * @param context    App的上下文
     * @param wxAppid    微信appid
     * @param originalId 微信小程序后台提到的原始id
     * @param path       小程序内的页面路径，为空则不设置
     */
    public static void launchMiniPro(Context context, String wxAppid, String originalId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppid);
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //小程序原始id，在微信后台获取
            req.userName = originalId;
            //需要打开的小程序下的具体页面 例如是一个小程序activity path为：/pages/message/messageDetail
            if (path != null && !path.isEmpty()) {
                // With a null or empty path the request carries no path, and the mini program
                // opens at its default page.
                req.path = path;
            }
            // The release type means only the published version of the mini program is opened.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            // This method shows an error toast, while the two share methods show an info toast.
            ToastUtil.INSTANCE.error("请安装微信",0);
        }
    }
}
