// Stand-in for WeChat OpenSDK's shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public IMediaObject mediaObject;
    public String messageExt;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
