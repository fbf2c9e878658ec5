/*
 * Holds one repair work order's details (location names and ids, company, machine, repair and
 * service contacts, and several time strings) and carries it between Android components as a
 * Parcelable. CREATOR hands a Parcel to the protected constructor, which reads the fields in
 * exactly the order writeToParcel writes them, so the two sequences together form one wire format
 * in which each field keeps the same slot. Times are kept as strings and ids mostly as int, with
 * id alone as long. No method converts or checks a value, so whatever the setters receive is what
 * gets parceled.
 */
package com.bradalia.peihuo2.model.new_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工单参数
 */

public class RepairDetailInfoModel implements Parcelable {

    /**
     * Any String field may be null; writeString and readString carry null through a parcel
     * unchanged.
     */
    private String address;
    private String appointment_time;
    private int call_count;
    private String call_time;
    private int city_id;
    private String city_name;
    private int company_id;
    private String company_name;
    private int district_id;
    private String district_name;
    private String end_time;
    private String factory_handle_time;
    private String handle_des;
    private String handle_time;
    /**
     * The only long field, so it must be paired with writeLong and readLong; reading it with
     * readInt would misalign every field after it.
     */
    private long id;
    private String machine_model;
    private String machine_sn;
    /**
     * Kept as a raw int; nothing in this class maps it to a meaning or limits its range.
     */
    private int machine_type;
    private int position_id;
    private String position_name;
    private int province_id;
    private String province_name;
    private String repair_des;
    private int repair_id;
    private String repair_name;
    private String repair_pr_type;
    /**
     * Kept as a raw int, like machine_type, with no mapping or range check in this class.
     */
    private int repair_status;
    private String repair_tel;
    private String repair_type;
    private int route_id;
    private String route_name;
    private String service_name;
    private String service_tel;
    private String start_time;
    private String taking_time;
    /**
     * Declared last and parceled last in both sequences, so a field appended at the end of both
     * keeps every earlier slot where it was.
     */
    private String machine_brand;

    public String getMachine_brand() {
        return machine_brand;
    }

    public void setMachine_brand(String machine_brand) {
        this.machine_brand = machine_brand;
    }

    /**
     * This is the only declared constructor, so the class has no no-argument constructor, and code
     * outside the package and its subclasses gets instances through CREATOR. Each read consumes
     * the next slot in the parcel, so this sequence must mirror writeToParcel line for line. For
     * example, swapping the call_count and call_time reads here would read an int from the slot
     * that holds a string, and every later field would shift.
     */
    protected RepairDetailInfoModel(Parcel in) {
        address = in.readString();
        appointment_time = in.readString();
        call_count = in.readInt();
        call_time = in.readString();
        city_id = in.readInt();
        city_name = in.readString();
        company_id = in.readInt();
        company_name = in.readString();
        district_id = in.readInt();
        district_name = in.readString();
        end_time = in.readString();
        factory_handle_time = in.readString();
        handle_des = in.readString();
        handle_time = in.readString();
        id = in.readLong();
        machine_model = in.readString();
        machine_sn = in.readString();
        machine_type = in.readInt();
        position_id = in.readInt();
        position_name = in.readString();
        province_id = in.readInt();
        province_name = in.readString();
        repair_des = in.readString();
        repair_id = in.readInt();
        repair_name = in.readString();
        repair_pr_type = in.readString();
        repair_status = in.readInt();
        repair_tel = in.readString();
        repair_type = in.readString();
        route_id = in.readInt();
        route_name = in.readString();
        service_name = in.readString();
        service_tel = in.readString();
        start_time = in.readString();
        taking_time = in.readString();
        machine_brand = in.readString();
    }

    /**
     * Static factory that the Parcelable contract requires for rebuilding instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array of
     * the requested size with every slot null.
     */
    public static final Creator<RepairDetailInfoModel> CREATOR = new Creator<RepairDetailInfoModel>() {
        @Override
        public RepairDetailInfoModel createFromParcel(Parcel in) {
            return new RepairDetailInfoModel(in);
        }

        @Override
        public RepairDetailInfoModel[] newArray(int size) {
            return new RepairDetailInfoModel[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public int getCall_count() {
        return call_count;
    }

    public void setCall_count(int call_count) {
        this.call_count = call_count;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFactory_handle_time() {
        return factory_handle_time;
    }

    public void setFactory_handle_time(String factory_handle_time) {
        this.factory_handle_time = factory_handle_time;
    }

    public String getHandle_des() {
        return handle_des;
    }

    public void setHandle_des(String handle_des) {
        this.handle_des = handle_des;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMachine_model() {
        return machine_model;
    }

    public void setMachine_model(String machine_model) {
        this.machine_model = machine_model;
    }

    public String getMachine_sn() {
        return machine_sn;
    }

    public void setMachine_sn(String machine_sn) {
        this.machine_sn = machine_sn;
    }

    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getRepair_des() {
        return repair_des;
    }

    public void setRepair_des(String repair_des) {
        this.repair_des = repair_des;
    }

    public int getRepair_id() {
        return repair_id;
    }

    public void setRepair_id(int repair_id) {
        this.repair_id = repair_id;
    }

    public String getRepair_name() {
        return repair_name;
    }

    public void setRepair_name(String repair_name) {
        this.repair_name = repair_name;
    }

    public String getRepair_pr_type() {
        return repair_pr_type;
    }

    public void setRepair_pr_type(String repair_pr_type) {
        this.repair_pr_type = repair_pr_type;
    }

    public int getRepair_status() {
        return repair_status;
    }

    public void setRepair_status(int repair_status) {
        this.repair_status = repair_status;
    }

    public String getRepair_tel() {
        return repair_tel;
    }

    public void setRepair_tel(String repair_tel) {
        this.repair_tel = repair_tel;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public void setRepair_type(String repair_type) {
        this.repair_type = repair_type;
    }

    public int getRoute_id() {
        return route_id;
    }

    public void setRoute_id(int route_id) {
        this.route_id = route_id;
    }

    public String getRoute_name() {
        return route_name;
    }

    public void setRoute_name(String route_name) {
        this.route_name = route_name;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTaking_time() {
        return taking_time;
    }

    public void setTaking_time(String taking_time) {
        this.taking_time = taking_time;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(appointment_time);
        dest.writeInt(call_count);
        dest.writeString(call_time);
        dest.writeInt(city_id);
        dest.writeString(city_name);
        dest.writeInt(company_id);
        dest.writeString(company_name);
        dest.writeInt(district_id);
        dest.writeString(district_name);
        dest.writeString(end_time);
        dest.writeString(factory_handle_time);
        dest.writeString(handle_des);
        dest.writeString(handle_time);
        dest.writeLong(id);
        dest.writeString(machine_model);
        dest.writeString(machine_sn);
        dest.writeInt(machine_type);
        dest.writeInt(position_id);
        dest.writeString(position_name);
        dest.writeInt(province_id);
        dest.writeString(province_name);
        dest.writeString(repair_des);
        dest.writeInt(repair_id);
        dest.writeString(repair_name);
        dest.writeString(repair_pr_type);
        dest.writeInt(repair_status);
        dest.writeString(repair_tel);
        dest.writeString(repair_type);
        dest.writeInt(route_id);
        dest.writeString(route_name);
        dest.writeString(service_name);
        dest.writeString(service_tel);
        dest.writeString(start_time);
        dest.writeString(taking_time);
        dest.writeString(machine_brand);
    }
}
