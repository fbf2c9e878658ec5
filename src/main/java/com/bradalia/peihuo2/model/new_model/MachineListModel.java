/*
 * Wraps a public list of machine entries, which is null until something assigns it.
 */
package com.bradalia.peihuo2.model.new_model;

import java.util.ArrayList;

/**
 * 机器型号列表
 */
public class MachineListModel {
    public ArrayList<MachineNumModel> machineList;
}
