/*
 * Holds the nonce and timestamp that go with a signed request, plus the resulting signature, and
 * carries all three through Android Parcels. The no-argument constructor fills nonce and timestamp
 * when the object is created. doSign then puts both into the caller's map and passes that map to
 * SignUtil.sign, so the signature covers them along with the caller's own entries. The Parcel
 * constructor restores the three strings in the order writeToParcel writes them.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrirel.qbag.util.SignUtil;
import com.ixrirel.qbag.util.MiscUtil;

import java.util.Map;

public class SignParams implements Parcelable
{
    private String nonceStr;

    private String timeStamp;

    private String sign;

    public SignParams()
    {
        nonceStr = MiscUtil.randomDigits(5);

        // Milliseconds since the epoch, turned into a decimal string by string concatenation.
        timeStamp = System.currentTimeMillis() + "";
    }

    /**
     * Changes the caller's map: any existing nonceStr or timeStamp entries are replaced. On an
     * instance built by the no-argument constructor, getSign returns null until this runs.
     */
    public void doSign(Map<String, Object> params)
    {
        params.put("nonceStr", nonceStr);

        params.put("timeStamp", timeStamp);

        sign = SignUtil.sign(params);
    }

    public String getNonceStr()
    {
        return nonceStr;
    }

    public String getSign()
    {
        return sign;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public void setNonceStr(String nonceStr)
    {
        this.nonceStr = nonceStr;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.nonceStr);
        dest.writeString(this.timeStamp);
        dest.writeString(this.sign);
    }

    protected SignParams(Parcel in)
    {
        this.nonceStr = in.readString();
        this.timeStamp = in.readString();
        this.sign = in.readString();
    }

    public static final Creator<SignParams> CREATOR = new Creator<SignParams>()
    {
        @Override
        public SignParams createFromParcel(Parcel source)
        {
            return new SignParams(source);
        }

        @Override
        public SignParams[] newArray(int size)
        {
            return new SignParams[size];
        }
    };
}
