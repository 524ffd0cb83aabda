/*
 * Base request for queries that adds paging, defaulting to the first page of ten rows when the
 * caller supplies neither value.
 */
package com.garlalin.yxy.framework.dto;

/**
 * 查询请求，带分页参数
 */
public class Query extends Base {

    private Integer pageNo = 1;

    private Integer pageSize = 10;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
