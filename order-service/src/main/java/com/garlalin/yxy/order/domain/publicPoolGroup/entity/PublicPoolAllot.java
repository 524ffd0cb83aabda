/*
 * Serializable holder for one allotment row under a public pool group. It links a group through
 * publicPoolGroupId to a target identified by allotType and allotId, and carries allotName and
 * orgId alongside. PublicPoolGroupRepository loads lists of these by group id and sets them as the
 * group's partner list. Unlike ProductGroup, it carries no table or column annotations.
 */
package com.garlalin.yxy.order.domain.publicPoolGroup.entity;

import java.io.Serializable;

public class PublicPoolAllot implements Serializable {
    private String rowId;
    private String publicPoolGroupId;
    private String allotType;
    private String allotId;
    private String allotName;
    private String orgId;

    public String getAllotName() {
        return allotName;
    }

    public void setAllotName(String allotName) {
        this.allotName = allotName;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getPublicPoolGroupId() {
        return publicPoolGroupId;
    }

    public void setPublicPoolGroupId(String publicPoolGroupId) {
        this.publicPoolGroupId = publicPoolGroupId;
    }

    public String getAllotType() {
        return allotType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public String getAllotId() {
        return allotId;
    }

    public void setAllotId(String allotId) {
        this.allotId = allotId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
