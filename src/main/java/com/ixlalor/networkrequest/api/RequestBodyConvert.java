/*
 * Converts request parameters into OkHttp request bodies. Three overloads produce a UTF-8 JSON
 * body from a Gson-serialized object, a JSONObject or a JSONArray. Two helpers build multipart
 * form parts that upload the file named by the map's "filePath" entry. Each helper assembles a
 * MultipartBody and returns only its parts list.
 */
package com.ixlalor.networkrequest.api;

import com.google.gson.Gson;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求参数body类型转化
 */
public class RequestBodyConvert {

    /**
     * Object请求参数转RequestBody
     *
     * @param object Object
     * @return RequestBody
     */
    public static RequestBody getRequestDataBean(Object object) {
        // Overloads are chosen by static type, so a JSONObject held in an Object variable comes
        // here and is serialized by Gson reflection, not by its toString.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
    }

    /**
     * JSONObject请求参数转RequestBody
     *
     * @param object JSONObject
     * @return RequestBody
     */
    public static RequestBody getRequestDataBean(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    /**
     * JSONArray请求参数转RequestBody
     * @param array JSONArray
     * @return RequestBody
     */
    public static RequestBody getRequestDataBean(JSONArray array) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), array.toString());
    }

    /**
     * 获取携带请求数据的请求体类型列表（文件上传使用）
     *
     * @param map 上传的数据列表+文件路径
     * @return RequestBody列表
     */
    public static List<MultipartBody.Part> getFileParts(Map<String, Object> map) {
        // A missing or non-String entry leaves these defaults: no "filePath" gives new File(""),
        // and no "crewId" sends an empty crewId field.
        String filePath = "";
        String crewId = "";

        if ((map.get("filePath") != null) && (map.get("filePath") instanceof String)) {
            filePath = (String) map.get("filePath");
        }

        if ((map.get("crewId") != null) && (map.get("crewId") instanceof String)) {
            crewId = (String) map.get("crewId");
        }


        File file = new File(filePath);
        // The file is opened only when the body is written, so a missing file surfaces when the
        // request is sent, not here.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        // Part order is the file under "upfile", using the file's own name as filename, then
        // "crewId".
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("upfile", file.getName(), requestBody)
                .addFormDataPart("crewId", crewId)
                .build();
        // Only the parts are returned, so the boundary of this builder is dropped and whatever
        // request the parts go into supplies its own.
        return multipartBody.parts();
    }

    /**
     * Same file handling as getFileParts, but crewId, clock point, longitude and latitude come
     * from PreferencesUtils instead of the map; crewId goes through String.valueOf, so a numeric
     * id 12 is sent as "12".
     */
    public static List<MultipartBody.Part> getClockInFileParts(Map<String, Object> map) {
        String filePath = "";

        if ((map.get("filePath") != null) && (map.get("filePath") instanceof String)) {
            filePath = (String) map.get("filePath");
        }

        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("upfile", file.getName(), requestBody)
                .addFormDataPart("crewId", String.valueOf(PreferencesUtils.getInstance().getCrewId()))
                .addFormDataPart("clockPoint", PreferencesUtils.getInstance().getLocationName())
                .addFormDataPart("longitude", PreferencesUtils.getInstance().getLongitude())
                .addFormDataPart("latitude", PreferencesUtils.getInstance().getLatitude())
                .build();
        return multipartBody.parts();
    }

}
