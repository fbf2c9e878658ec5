/*
 * Wraps a server reply, keeping the payload as raw JSON so each caller converts it to its own type
 * later through one of the two Gson-based getResultBean overloads.
 */
package com.bradalia.peihuo2.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ApiResult<T> {
    public static final int REQUEST_SUCCESS = 10000;

    public boolean success;
    public String code;
    public String msg;
    public JsonElement data;

    public JsonElement getResult() {
        return data;
    }

    public void setResult(JsonElement result) {
        this.data = result;
    }

    /**
     * Any parse failure is printed and turned into a null return, so callers must check for null.
     */
    public T getResultBean(Class<T> clss) {
        Gson gson = new Gson();
        T t;
        try {
            t = gson.fromJson( data,clss);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }
    public T getResultBean(Type type) {
        Gson gson = new Gson();
        T t;
        try {
            t = gson.fromJson( data,type);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }
}
