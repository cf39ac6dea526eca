/*
 * Gson model of the server's reply: one object in data, a list in datas and paging in page. Gson
 * builds it through the no-argument constructor and then sets each field found in the JSON by
 * reflection, so a key missing from the JSON leaves 0 or null.
 */
package com.example.tomasyb.baselib.base.net.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * The server's reply envelope: {"code":0,"message":"...","data":{...},"datas":[...],
 * "page":{"currPage":1,"totalPage":3,"total":25}}. Code 0 is success, 2 means not logged in.
 * Filled by Gson. The fields are final so that Kotlin callers can test them for null and then
 * use them (e.g. {@code if (r?.datas != null) r.datas.size}).
 */
public class BaseResponse<T> {
    public final int code;
    public final String message;
    public final T data;
    public final List<T> datas;
    public final PageBean page;

    /**
     * Every final field needs a value here; these are the values kept by a reply that lacks that
     * key.
     */
    public BaseResponse() {
        code = 0;
        message = null;
        data = null;
        datas = null;
        page = null;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public PageBean getPage() {
        return page;
    }

    /** The reply as JSON. */
    @Override
    public String toString() {
        // Builds a new Gson on every call; with its default settings, null fields are left out of
        // the text.
        return new Gson().toJson(this);
    }

    /** Paging of a list reply. */
    public static class PageBean {
        public final int currPage;
        public final int totalPage;
        public final int total;

        /**
         * As in the outer constructor, a page object missing a key keeps 0 for it.
         */
        public PageBean() {
            currPage = 0;
            totalPage = 0;
            total = 0;
        }

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
