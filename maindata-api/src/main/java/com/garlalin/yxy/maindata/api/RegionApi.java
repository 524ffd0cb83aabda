/*
 * Declares region operations: paged listing, detail, add-or-update, delete and several tree views.
 * queryRegionPage and the tree methods return a wildcard Response, so the payload type is not
 * fixed by the signature. findRegion, lookAndEditRegion and queryRegionByApplierId return typed
 * DTOs. delRegion takes the same AddOrUpdateRegionCmd as addOrUpdateRegion.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateRegionCmd;
import com.garlalin.yxy.maindata.dto.request.RegionQuery;
import com.garlalin.yxy.maindata.dto.response.RegionDto;
import com.garlalin.yxy.maindata.dto.response.RegionVoDto;

import java.util.List;

public interface RegionApi {

    /**
     * 查询组织列表
     *
     * @param query
     * @return
     */
    public Response<?> queryRegionPage(RegionQuery query);

    /**
     * 查询组织详情
     *
     * @param regionId
     * @return
     */
    public RegionDto lookAndEditRegion(String regionId);

    /**
     * 添加修改组织
     *
     */
    public Response<?> addOrUpdateRegion(AddOrUpdateRegionCmd cmd);


	/**
	 * Takes three separate strings instead of a RegionQuery, and returns RegionVoDto rather than
	 * RegionDto.
	 */
	public List<RegionVoDto> findRegion(String languageId,String name, String companyId);

    /**
     * 删除组织
     */
	public void delRegion(AddOrUpdateRegionCmd cmd);

	/**
	 * 销售视角查询组织数
	 * @param companyId
	 * @param languageId
	 * @return
	 */
	public Response<?> orgTree(String companyId,String languageId);

    /**
     * tree+partner
     *
     * @param companyId
     * @param languageId
     * @return
     *
     */
    public Response<?> orgAllTree(String companyId,String languageId);

    /**
     * 财务视角组织数(全局)
     * 
     */
    public Response<?> orgWholeTree(String applyerId,String languageId);
    /**
     * Takes a tree string where orgWholeTree takes an applyerId; the result is still Response<?>.
     */
    public Response<?> orgWholeATree(String tree,String languageId);
    public String queryApplierByUserId(String userId);

    /**
     * Needs both applierId and regionId, and returns one RegionDto.
     */
    public RegionDto queryRegionByApplierId(String applierId, String regionId);
}
