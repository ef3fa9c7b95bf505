/*
 * Pairs an update flag with an optional app version record and passes both through an Android
 * Parcel. The outer writer puts the flag first as a single byte, then the nested AppVersion
 * through writeParcelable, and the Parcel constructor reads them in that order. AppVersion in turn
 * reads its own four fields in the order its writer emits them.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VerSion implements Parcelable {



    public static final Creator<VerSion> CREATOR = new Creator<VerSion>() {
        @Override
        public VerSion createFromParcel(Parcel in) {
            return new VerSion(in);
        }

        @Override
        public VerSion[] newArray(int size) {
            return new VerSion[size];
        }
    };


    /**
     * Declared before update but parceled after it; the parcel order is set only by writeToParcel
     * and the constructor.
     */
    private AppVersion appVersion;
    private boolean update;

    protected VerSion(Parcel in) {
        // A boolean travels as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        update = in.readByte() != 0;
        appVersion = in.readParcelable(AppVersion.class.getClassLoader());
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first, then the nested object. The constructor reads the byte first, so
        // swapping these two lines without changing it would misalign the read.
        dest.writeByte((byte) (update ? 1 : 0));
        dest.writeParcelable(appVersion, flags);
    }

    public static class AppVersion  implements Parcelable{

        private int code;
        private String url;
        private String updateContent;
        private String version;

        public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
            @Override
            public AppVersion createFromParcel(Parcel in) {
                return new AppVersion(in);
            }

            @Override
            public AppVersion[] newArray(int size) {
                return new AppVersion[size];
            }
        };

        /**
         * Reads code, url, updateContent, version, one int then three strings, matching
         * writeToParcel.
         */
        protected AppVersion(Parcel in) {
            code = in.readInt();
            url = in.readString();
            updateContent = in.readString();
            version = in.readString();
        }

        public int getCode() {
            return code;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(code);
            dest.writeString(url);
            dest.writeString(updateContent);
            dest.writeString(version);
        }
    }
}
