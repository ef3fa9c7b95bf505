/*
 * Represents an address area (areaname, id, parentid, shortname) together with a tree of child
 * areas, and carries the whole tree through Android Parcels. The nested SubAddressList has the
 * same fields and holds its own children, so the nesting can go to any depth. On each level,
 * writeTypedList writes the child list. createTypedArrayList with SubAddressList.CREATOR rebuilds
 * it, which calls the nested Parcel constructor again for each child.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubAddressBean implements Parcelable
{
    private String          areaname;
    private int             id;
    private int             parentid;
    private String          shortname;
    private List<SubAddressList> subAddressList;

    /**
     * This is the node type for every level below the top. Its one constructor takes a Parcel, so
     * it can only be created from a Parcel.
     */
    private static class SubAddressList implements Parcelable
    {
        private String               areaname;
        private int                id;
        private int                parentid;
        private String             shortname;
        private List<SubAddressList> subAddressList;

        protected SubAddressList(Parcel in)
        {
            this.areaname = in.readString();
            this.id = in.readInt();
            this.parentid = in.readInt();
            this.shortname = in.readString();
            // Passes this class's own CREATOR, so each child is rebuilt by this same constructor.
            // A null list written by writeTypedList comes back as null, not as an empty list.
            this.subAddressList = in.createTypedArrayList(CREATOR);
        }

        public static final Creator<SubAddressList> CREATOR = new Creator<SubAddressList>()
        {
            @Override
            public SubAddressList createFromParcel(Parcel in)
            {
                return new SubAddressList(in);
            }

            @Override
            public SubAddressList[] newArray(int size)
            {
                return new SubAddressList[size];
            }
        };

        public String getAreaname()
        {
            return areaname;
        }

        public int getId()
        {
            return id;
        }

        public int getParentid()
        {
            return parentid;
        }

        public String getShortname()
        {
            return shortname;
        }

        public List<SubAddressList> getSubAddressList()
        {
            return subAddressList;
        }

        public void setAreaname(String areaname)
        {
            this.areaname = areaname;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setParentid(int parentid)
        {
            this.parentid = parentid;
        }

        public void setShortname(String shortname)
        {
            this.shortname = shortname;
        }

        public void setSubAddressList(List<SubAddressList> subAddressList)
        {
            this.subAddressList = subAddressList;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.areaname);
            dest.writeInt(this.id);
            dest.writeInt(this.parentid);
            dest.writeString(this.shortname);
            // Writes the child count, then each child's fields through its own writeToParcel, and
            // the Parcel constructor must read them in the same order. For example, a node with
            // two children that each hold one grandchild writes its four fields and the count 2.
            // Then, for each child, it writes the child's four fields, the count 1, and the
            // grandchild's fields and list marker.
            dest.writeTypedList(this.subAddressList);
        }
    }

    public String getAreaname()
    {
        return areaname;
    }

    public int getId()
    {
        return id;
    }

    public int getParentid()
    {
        return parentid;
    }

    public String getShortname()
    {
        return shortname;
    }

    public List<SubAddressList> getSubAddressList()
    {
        return subAddressList;
    }

    public void setAreaname(String areaname)
    {
        this.areaname = areaname;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setParentid(int parentid)
    {
        this.parentid = parentid;
    }

    public void setShortname(String shortname)
    {
        this.shortname = shortname;
    }

    public void setSubAddressList(List<SubAddressList> subAddressList)
    {
        this.subAddressList = subAddressList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.areaname);
        dest.writeInt(this.id);
        dest.writeInt(this.parentid);
        dest.writeString(this.shortname);
        // The child list goes last, after the four scalar fields, and the Parcel constructor reads
        // it in the same position.
        dest.writeTypedList(this.subAddressList);
    }

    protected SubAddressBean(Parcel in)
    {
        this.areaname = in.readString();
        this.id = in.readInt();
        this.parentid = in.readInt();
        this.shortname = in.readString();
        // Uses the nested CREATOR rather than this class's, because the elements are
        // SubAddressList and not SubAddressBean.
        this.subAddressList = in.createTypedArrayList(SubAddressList.CREATOR);
    }

    public static final Creator<SubAddressBean> CREATOR = new Creator<SubAddressBean>()
    {
        @Override
        public SubAddressBean createFromParcel(Parcel source)
        {
            return new SubAddressBean(source);
        }

        @Override
        public SubAddressBean[] newArray(int size)
        {
            return new SubAddressBean[size];
        }
    };
}
