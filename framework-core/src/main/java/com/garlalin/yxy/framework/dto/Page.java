/*
 * Holds one page of results: its number and size, the total record count across all pages, and
 * that page's rows. transformData returns a new Page with the same three numbers and the given
 * list and leaves this page unchanged. This lets a page of entities become a page of DTOs once the
 * rows are converted.
 */
package com.garlalin.yxy.framework.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果
 */
public class Page<T> implements Serializable {

    private Integer pageNo;

    private Integer pageSize;

    private Long totalRecord;

    private List<T> data;

    public Page() {
    }

    public Page(Integer pageNo, Integer pageSize, Long totalRecord, List<T> data) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalRecord = totalRecord;
        this.data = data;
    }

    /**
     * 同样的分页信息，换成另一种数据
     */
    public <R> Page<R> transformData(List<R> data) {
        return new Page<>(pageNo, pageSize, totalRecord, data);
    }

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

    public Long getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Long totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
