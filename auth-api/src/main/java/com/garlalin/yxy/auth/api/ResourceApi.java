package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.request.AddOrUpdateResourceCmd;
import com.garlalin.yxy.auth.dto.request.ResourceQuery;
import com.garlalin.yxy.auth.dto.response.ResourceDto;

import java.util.List;

/**
 * 接口回调，资源管理
 */
public interface ResourceApi {
    /**
     * 资源增加或更新
     * @param addOrUpdateResourceCmd
     */
    public void addOrUpdateResource(AddOrUpdateResourceCmd addOrUpdateResourceCmd);

    /**
     * 资源查询，按照指定的条件获取资源
     * @param resourceQuery
     * @return
     */
    public List<ResourceDto> queryResourceList(ResourceQuery resourceQuery);

    /**
     * 资源查询，按照指定的条件获取单个资源
     * @param resourceQuery
     * @return
     */
    public ResourceDto queryResource(ResourceQuery resourceQuery);

    /**
     * 删除资源
     * @param resourceIds
     */
    public void daleteResource(String resourceIds);

    /**
     * 按用户和企业查询资源编码
     * @param ownerId
     * @param companyId
     * @return
     */
    public List<String> queryRsCodesByUserCompany(String ownerId,String companyId);
}
