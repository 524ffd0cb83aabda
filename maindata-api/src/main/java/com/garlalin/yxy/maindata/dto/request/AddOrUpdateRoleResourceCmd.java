package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Command;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: AddOrUpdateRoleResourceCmd <br>
 */

public class AddOrUpdateRoleResourceCmd extends Command implements Serializable{

    /**
     * Nested rows of the same type, each with its own rsId and roleId. It starts empty and is null
     * only after setList(null).
     */
    List<AddOrUpdateRoleResourceCmd> list = new ArrayList<>();

    private Long id;

    /**
     * 资源ID
     */
    private Long rsId;

    /**
     * 角色ID
     */
    private Long roleId;
    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the list
     */
    public List<AddOrUpdateRoleResourceCmd> getList() {
        return list;
    }

    /**
     * @param list the list to set
     */
    public void setList(List<AddOrUpdateRoleResourceCmd> list) {
        this.list = list;
    }
    /**
     * @return the rsId
     */
    public Long getRsId() {
        return rsId;
    }

    /**
     * @param rsId the rsId to set
     */
    public void setRsId(Long rsId) {
        this.rsId = rsId;
    }

    /**
     * @return the roleId
     */
    public Long getRoleId() {
        return roleId;
    }

    /**
     * @param roleId the roleId to set
     */
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

}
