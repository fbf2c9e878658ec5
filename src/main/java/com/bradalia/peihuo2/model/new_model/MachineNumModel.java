/*
 * Represents one machine as public fields. The object can pass between Android components as a
 * Parcel, be shown in a picker by its machine number, and be compared by that number alone. The
 * Parcel constructor and writeToParcel must handle the fields in the same order and types, and
 * equals and hashCode both use only machine_sn.
 */
package com.bradalia.peihuo2.model.new_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 机器编号Model
 */
public class MachineNumModel implements Parcelable, IPickerViewData {
    public String machine_name;//机器名字
    public String machine_model;//机器型号
    public String machine_sn;//机器编号
    public long position_id;//点位编号
    public String position_name;//点位名称
    public long route_id;//路线编号
    public String route_name;//路线名称
    public String machine_type;//机器类型
    public String company_name;//公司名称

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field in
     * one place but not the other shifts every later value. This is the only declared constructor,
     * so the class has no no-argument constructor.
     */
    protected MachineNumModel(Parcel in) {
        machine_name = in.readString();
        machine_model = in.readString();
        machine_sn = in.readString();
        position_id = in.readLong();
        position_name = in.readString();
        route_id = in.readLong();
        route_name = in.readString();
        machine_type = in.readString();
        company_name = in.readString();
    }

    public static final Creator<MachineNumModel> CREATOR = new Creator<MachineNumModel>() {
        @Override
        public MachineNumModel createFromParcel(Parcel in) {

            return new MachineNumModel(in);
        }

        @Override
        public MachineNumModel[] newArray(int size) {
            return new MachineNumModel[size];
        }
    };

    @Override
    public String getPickerViewText() {
        return machine_sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machine_name);
        dest.writeString(machine_model);
        dest.writeString(machine_sn);
        dest.writeLong(position_id);
        dest.writeString(position_name);
        dest.writeLong(route_id);
        dest.writeString(route_name);
        dest.writeString(machine_type);
        dest.writeString(company_name);
    }

    /**
     * 重写equals方法，按机器编号比较
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MachineNumModel)) {
            return false;
        }
        MachineNumModel numModel = (MachineNumModel) obj;
        // TextUtils.equals treats two nulls as equal, so two entries without a machine_sn match
        // each other. A null argument fails the instanceof check and returns false.
        return TextUtils.equals(this.machine_sn, numModel.machine_sn);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, with null mapped to 0, so equal
        // entries share a hash in sets and maps.
        return machine_sn == null ? 0 : machine_sn.hashCode();
    }
}
