/*
 * Describes a task record (name, type and typeName, goldCoin, completion flag and count, time and
 * duration values, status, deleted and audit fields) with a nested ParamBean of three strings, and
 * lets both move through Android Parcels. Task writes its scalar fields first and the ParamBean
 * last, through writeParcelable. The Parcel constructor reads them back in that same order and
 * uses ParamBean's class loader to find its CREATOR. The four-argument constructor fills only
 * name, type, goldCoin and complete, and leaves everything else at its default.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Task implements Parcelable
{
    private boolean   complete;
    private int       completeTimes;
    private String    createBy;
    private String    createTime;
    private int       deleted;
    private int       duration;
    private int       goldCoin;
    private int       id;
    private String    name;
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    private ParamBean param;
    private String    status;
    private int       time;
    private int       type;
    private String    typeName;
    private String    updateBy;

    public boolean isComplete()
    {
        return complete;
    }

    public int getCompleteTimes()
    {
        return completeTimes;
    }

    public String getCreateBy()
    {
        return createBy;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public int getDeleted()
    {
        return deleted;
    }

    public int getDuration()
    {
        return duration;
    }

    public int getGoldCoin()
    {
        return goldCoin;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public ParamBean getParam()
    {
        return param;
    }

    public String getStatus()
    {
        return status;
    }

    public int getTime()
    {
        return time;
    }

    public int getType()
    {
        return type;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public String getUpdateBy()
    {
        return updateBy;
    }

    public void setComplete(boolean complete)
    {
        this.complete = complete;
    }

    public void setCompleteTimes(int completeTimes)
    {
        this.completeTimes = completeTimes;
    }

    public void setCreateBy(String createBy)
    {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted)
    {
        this.deleted = deleted;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public void setGoldCoin(int goldCoin)
    {
        this.goldCoin = goldCoin;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setParam(ParamBean param)
    {
        this.param = param;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTime(int time)
    {
        this.time = time;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public void setUpdateBy(String updateBy)
    {
        this.updateBy = updateBy;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The boolean travels as one byte, 1 or 0; the reader counts any nonzero byte as true.
        dest.writeByte(this.complete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.completeTimes);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeInt(this.deleted);
        dest.writeInt(this.duration);
        dest.writeInt(this.goldCoin);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeInt(this.time);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.updateBy);
        // param is declared between name and status but is written last, and the Parcel
        // constructor also reads it last; the two orders must stay identical or values land in the
        // wrong fields. writeParcelable records the class name before the fields, so the reader
        // can find ParamBean.CREATOR from it.
        dest.writeParcelable(this.param, flags);
    }

    protected Task(Parcel in)
    {
        // The reads mirror the writes one for one: a byte, an int, two strings, four ints, two
        // strings, two ints, two strings, then the parcelable.
        this.complete = in.readByte() != 0;
        this.completeTimes = in.readInt();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.deleted = in.readInt();
        this.duration = in.readInt();
        this.goldCoin = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.status = in.readString();
        this.time = in.readInt();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.updateBy = in.readString();
        // The ParamBean class loader lets the parcel resolve the class name that writeParcelable
        // stored.
        this.param = in.readParcelable(ParamBean.class.getClassLoader());
    }

    /**
     * Leaves every field at its default: false, zero or null.
     */
    public Task()
    {
    }

    /**
     * Sets only four fields. param stays null, so writeToParcel writes a null parcelable, and
     * strings such as status stay null.
     */
    public Task(final String name, final int type, final int goldCoin, final boolean complete)
    {
        this.name = name;
        this.type = type;
        this.goldCoin = goldCoin;
        this.complete = complete;
    }

    /**
     * Parcel reads of Task call createFromParcel, which hands off to the protected constructor;
     * newArray serves typed-array reads.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>()
    {
        @Override
        public Task createFromParcel(Parcel source)
        {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size)
        {
            return new Task[size];
        }
    };

    /**
     * Three strings attached to a Task. Its only constructor takes a Parcel, so in the shown code
     * instances come from CREATOR.
     */
    public static class ParamBean implements Parcelable
    {
        private String path;
        private String original_id;
        private String url;

        protected ParamBean(Parcel in)
        {
            this.path = in.readString();
            this.original_id = in.readString();
            this.url = in.readString();
        }

        public static final Creator<ParamBean> CREATOR = new Creator<ParamBean>()
        {
            @Override
            public ParamBean createFromParcel(Parcel in)
            {
                return new ParamBean(in);
            }

            @Override
            public ParamBean[] newArray(int size)
            {
                return new ParamBean[size];
            }
        };

        public String getOriginal_id()
        {
            return original_id;
        }

        public String getPath()
        {
            return path;
        }

        public String getUrl()
        {
            return url;
        }

        public void setOriginal_id(String original_id)
        {
            this.original_id = original_id;
        }

        public void setPath(String path)
        {
            this.path = path;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // The order path, original_id, url must match the reads in the protected constructor.
            dest.writeString(this.path);
            dest.writeString(this.original_id);
            dest.writeString(this.url);
        }
    }
}
