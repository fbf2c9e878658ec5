/*
 * Groups help entries under a repair type. The outer model holds a type id, a name and a list of
 * RepairDetailInfoBean, and each of those holds a repair id, a name and a list of
 * RepairHelpInfoBean. Only the two nested beans implement Parcelable, so a single detail entry
 * travels through a parcel together with its help list, while the outer model does not. Each
 * bean's Parcel constructor reads in the same order its writeToParcel writes.
 */
package com.bradalia.peihuo2.model.new_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设备报修
 */

public class RepairOptionModel {

    private int type_id;
    private String type_name;
    private List<RepairDetailInfoBean> repair_detail_infos;

    public int getTypeId() {
        return type_id;
    }

    public void setTypeId(int type_id) {
        this.type_id = type_id;
    }

    public String getTypeName() {
        return type_name;
    }

    public void setTypeName(String type_name) {
        this.type_name = type_name;
    }

    public List<RepairDetailInfoBean> getRepairDetailInfos() {
        return repair_detail_infos;
    }

    public void setRepairDetailInfos(List<RepairDetailInfoBean> repair_detail_infos) {
        this.repair_detail_infos = repair_detail_infos;
    }

    /**
     * Parcels the id, then the name, then the nested help list. writeTypedList and
     * createTypedArrayList are a matched pair: a null list is written as length -1 and read back
     * as null.
     */
    public static class RepairDetailInfoBean implements Parcelable {

        private int repair_id;
        private String repair_name;
        private List<RepairHelpInfoBean> repair_help_infos;

        protected RepairDetailInfoBean(Parcel in) {
            repair_id = in.readInt();
            repair_name = in.readString();
            // Rebuilds each element with RepairHelpInfoBean.CREATOR, so the help bean's own read
            // and write order must stay consistent as well.
            repair_help_infos = in.createTypedArrayList(RepairHelpInfoBean.CREATOR);
        }

        /**
         * Required factory that delegates to the Parcel constructor; newArray returns null-filled
         * arrays.
         */
        public static final Creator<RepairDetailInfoBean> CREATOR = new Creator<RepairDetailInfoBean>() {
            @Override
            public RepairDetailInfoBean createFromParcel(Parcel in) {
                return new RepairDetailInfoBean(in);
            }

            @Override
            public RepairDetailInfoBean[] newArray(int size) {
                return new RepairDetailInfoBean[size];
            }
        };

        public int getRepairId() {
            return repair_id;
        }

        public void setRepairId(int repair_id) {
            this.repair_id = repair_id;
        }

        public String getRepairName() {
            return repair_name;
        }

        public void setRepairName(String repair_name) {
            this.repair_name = repair_name;
        }

        public List<RepairHelpInfoBean> getRepairHelpInfos() {
            return repair_help_infos;
        }

        public void setRepairHelpInfos(List<RepairHelpInfoBean> repair_help_infos) {
            this.repair_help_infos = repair_help_infos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(repair_id);
            dest.writeString(repair_name);
            dest.writeTypedList(repair_help_infos);
        }
    }

    /**
     * Innermost entry, with help_content, help_id and help_name parceled in that order.
     */
    public static class RepairHelpInfoBean implements Parcelable {

        private String help_content;
        private int help_id;
        private String help_name;

        /**
         * Reads in the order writeToParcel writes: string, int, string. Any change to one method
         * must be made in the other.
         */
        protected RepairHelpInfoBean(Parcel in) {
            help_content = in.readString();
            help_id = in.readInt();
            help_name = in.readString();
        }

        public static final Creator<RepairHelpInfoBean> CREATOR = new Creator<RepairHelpInfoBean>() {
            @Override
            public RepairHelpInfoBean createFromParcel(Parcel in) {
                return new RepairHelpInfoBean(in);
            }

            @Override
            public RepairHelpInfoBean[] newArray(int size) {
                return new RepairHelpInfoBean[size];
            }
        };

        public String getHelp_content() {
            return help_content;
        }

        public void setHelpContent(String help_content) {
            this.help_content = help_content;
        }

        public int getHelpId() {
            return help_id;
        }

        public void setHelpId(int help_id) {
            this.help_id = help_id;
        }

        public String getHelpName() {
            return help_name;
        }

        public void setHelpName(String help_name) {
            this.help_name = help_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(help_content);
            dest.writeInt(help_id);
            dest.writeString(help_name);
        }
    }
}
