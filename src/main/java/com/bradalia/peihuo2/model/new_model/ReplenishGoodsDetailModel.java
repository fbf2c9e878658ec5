/*
 * A product name and quantity line that can travel inside a Bundle. writeToParcel writes the name
 * and then the count, and CREATOR rebuilds the object through the protected constructor.
 */
package com.bradalia.peihuo2.model.new_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补货商品明细，随Bundle传给补货详情Fragment，所以实现Parcelable
 */
public class ReplenishGoodsDetailModel implements Parcelable {
    private String good_name;//商品名称
    private int num;//数量

    /**
     * Reads in the order writeToParcel writes: good_name, then num.
     */
    protected ReplenishGoodsDetailModel(Parcel in) {
        good_name = in.readString();
        num = in.readInt();
    }

    /**
     * The platform finds this public static field named CREATOR by reflection when unparcelling.
     * Renaming it or making it non-public stops the class from being read back.
     */
    public static final Creator<ReplenishGoodsDetailModel> CREATOR = new Creator<ReplenishGoodsDetailModel>() {
        @Override
        public ReplenishGoodsDetailModel createFromParcel(Parcel in) {
            return new ReplenishGoodsDetailModel(in);
        }

        @Override
        public ReplenishGoodsDetailModel[] newArray(int size) {
            // Used to build typed arrays. Every element starts as null.
            return new ReplenishGoodsDetailModel[size];
        }
    };

    public String getGood_name() {
        return good_name;
    }

    public int getNum() {
        return num;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the constructor at the same position, or
        // later values are read shifted.
        dest.writeString(good_name);
        dest.writeInt(num);
    }
}
