/*
 * Stores machine search history in a SQLite table, with each row tagged by the managerId read from
 * SpUtil. saveHistory calls queryHistory first and skips any serial already listed for the current
 * manager. Every method opens its own database handle and closes it before returning.
 */
package com.bradalia.peihuo2.view.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

class SearchHistoryDB extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "SearchHistory";
    /**
     * Column order matters, because queryHistory reads fields by position: 0 is id, then
     * machine_sn through machine_point at 1 to 7, and managerId last.
     */
    private static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "id integer primary key autoincrement, " +
            "machine_sn text," +
            "is_quehuo boolean," +
            "is_quebi boolean," +
            "is_duanwang boolean," +
            "is_guzhang boolean," +
            "machine_route text," +
            "machine_point text," +
            "managerId text)";

    SearchHistoryDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建表
        db.execSQL(CREATE_TABLE);
        Log.e("createTable", "hhhhhhh");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 查询历史记录
     */
    ArrayList<ManagerRouteListModel> queryHistory() {
        ArrayList<ManagerRouteListModel> models = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            // Returns only the current manager's rows, newest first by autoincrement id.
            cursor = db.query(TABLE_NAME, null, "managerId=?", new String[]{SpUtil.getStringByKey("managerId")}, null, null, "id desc");
        } catch (Exception e) {
            // If the filtered query throws, this falls back to every stored row, still newest
            // first.
            cursor = db.query(TABLE_NAME, null, null, null, null, null, "id desc");
            e.printStackTrace();
        }

        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String machineSn = cursor.getString(1);
            String isQueHuo = cursor.getString(2);
            String isQueBi = cursor.getString(3);
            String isDuanWang = cursor.getString(4);
            String isGuZhang = cursor.getString(5);
            String routeName = cursor.getString(6);
            String machinePoint = cursor.getString(7);
            // The constructor takes route before point and duanwang before quebi, which differs
            // from the column order read above.
            models.add(new ManagerRouteListModel(machineSn, routeName, machinePoint, isQueHuo, isDuanWang, isQueBi, isGuZhang));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return models;
    }

    /**
     * 保存记录
     */
    void saveHistory(ManagerRouteListModel model) {
        ArrayList<ManagerRouteListModel> managerRouteListModels = queryHistory();
        for (ManagerRouteListModel managerRouteListModel : managerRouteListModels) {
            // Duplicates are matched by machine serial alone. An existing entry keeps its old row
            // and position, and its flags are not updated.
            if (managerRouteListModel.getMachineSn().equals(model.getMachineSn())) {
                return;
            }
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("managerId", SpUtil.getStringByKey("managerId"));
        values.put("machine_sn", model.getMachineSn());
        values.put("is_quehuo", model.getIsQueHuo());
        values.put("is_quebi", model.getIsQueBi());
        values.put("is_duanwang", model.getIsDuanWang());
        values.put("is_guzhang", model.getIsGuZhang());
        values.put("machine_route", model.getRouteName());
        values.put("machine_point", model.getPositionName());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    void deleteBySn(String machineSn) {
        SQLiteDatabase db = getWritableDatabase();
        // The where clause matches on serial only, so rows with that serial are removed for every
        // managerId.
        db.delete(TABLE_NAME, "machine_sn=?", new String[]{machineSn});
        db.close();
    }

    /**
     * 清空搜索历史记录
     */
    void clearHistory() {
        SQLiteDatabase db = getWritableDatabase();
        // Removes all rows, whatever their managerId.
        String sql = "delete from " + TABLE_NAME;
        db.execSQL(sql);
        db.close();
    }


}
