/*
 * Wraps one list of TaskRelateComplex entries and moves it across a Parcel. The outer class hands
 * each entry to the nested class through writeTypedList and createTypedArrayList. Each entry
 * carries nine values, four strings and five ints, parcelled in declaration order. Instances come
 * from CREATOR or, inside this package and subclasses, the Parcel constructors, and setters then
 * replace values.
 */
package com.ixrirel.qbag.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonTasks implements Parcelable {

    /**
     * setCommonTasks stores the list reference it receives, so changes to that list are visible
     * through getCommonTasks.
     */
    private List<TaskRelateComplex> commonTasks;

    protected CommonTasks(Parcel in) {
        // A null list written by writeTypedList comes back null; a written list of three entries
        // is rebuilt as a new ArrayList of three, each through TaskRelateComplex.CREATOR.
        commonTasks = in.createTypedArrayList(TaskRelateComplex.CREATOR);
    }

    public static final Creator<CommonTasks> CREATOR = new Creator<CommonTasks>() {
        @Override
        public CommonTasks createFromParcel(Parcel in) {
            return new CommonTasks(in);
        }

        @Override
        public CommonTasks[] newArray(int size) {
            return new CommonTasks[size];
        }
    };

    public List<TaskRelateComplex> getCommonTasks() {
        return commonTasks;
    }

    public void setCommonTasks(List<TaskRelateComplex> commonTasks) {
        this.commonTasks = commonTasks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, or -1 for a null list, followed by each entry's own
        // writeToParcel output without any class name, so the reader must know the element type.
        dest.writeTypedList(commonTasks);
    }

    /**
     * Static nested, so its CREATOR can build entries without an enclosing CommonTasks instance.
     */
    public static class TaskRelateComplex implements Parcelable {
        private int ingredientsId;
        private String ingredientsImg;
        private String ingredientsName;
        private String name;
        private int qty;
        private int type;
        private int state;
        private String description;
        private int id;

        /**
         * Reads ingredientsId, ingredientsImg, ingredientsName, name, qty, type, state,
         * description and id, exactly writeToParcel's sequence; adding a field to only one of the
         * two methods would shift every later read.
         */
        protected TaskRelateComplex(Parcel in) {
            ingredientsId = in.readInt();
            ingredientsImg = in.readString();
            ingredientsName = in.readString();
            name = in.readString();
            qty = in.readInt();
            type = in.readInt();
            state = in.readInt();
            description = in.readString();
            id = in.readInt();
        }

        /**
         * The outer constructor passes this to createTypedArrayList, which is how each list entry
         * is rebuilt.
         */
        public static final Creator<TaskRelateComplex> CREATOR = new Creator<TaskRelateComplex>() {
            @Override
            public TaskRelateComplex createFromParcel(Parcel in) {
                return new TaskRelateComplex(in);
            }

            @Override
            public TaskRelateComplex[] newArray(int size) {
                return new TaskRelateComplex[size];
            }
        };

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getIngredientsId() {
            return ingredientsId;
        }

        public String getIngredientsImg() {
            return ingredientsImg;
        }

        public String getIngredientsName() {
            return ingredientsName;
        }

        public String getName() {
            return name;
        }

        public int getQty() {
            return qty;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIngredientsId(int ingredientsId) {
            this.ingredientsId = ingredientsId;
        }

        public void setIngredientsImg(String ingredientsImg) {
            this.ingredientsImg = ingredientsImg;
        }

        public void setIngredientsName(String ingredientsName) {
            this.ingredientsName = ingredientsName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ingredientsId);
            dest.writeString(ingredientsImg);
            dest.writeString(ingredientsName);
            dest.writeString(name);
            dest.writeInt(qty);
            dest.writeInt(type);
            dest.writeInt(state);
            dest.writeString(description);
            dest.writeInt(id);
        }


    }
}
