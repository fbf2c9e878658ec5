/*
 * Province, city and district tree for a linked picker. Each level implements IPickerViewData and
 * returns its name as the picker text, so the nested lists can feed the picker's three columns
 * directly. There is no constructor or setter, so the data only arrive by deserialization.
 */
package com.bradalia.peihuo2.model.new_model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区三级数据，由assets/province.json解析，省份id从1开始并与文件中的顺序一致
 */
public class ProvinceModel implements IPickerViewData {
    private int id;//省份id
    private String name;//省份名称
    /**
     * Second-level data. Each city in turn carries its own district list for the third column.
     */
    private List<CityBean> cityList;//城市列表

    public int getId() {
        return id;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * 选择器中显示省份名称
     */
    @Override
    public String getPickerViewText() {
        // The only way to read a province's name, as no getter is declared for it.
        return name;
    }

    /**
     * Middle level. Its area list is the third picker column for this city.
     */
    public static class CityBean implements IPickerViewData {
        private int id;//城市id
        private String name;//城市名称
        private List<AreaBean> area;//区县列表

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Leaf level. It carries only an id and a display name, with no further list.
     */
    public static class AreaBean implements IPickerViewData {
        private int id;//区县id
        private String name;//区县名称

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
