/*
 * Declares storage operations. Three lookups share StorageQuery and differ only in result shape: a
 * Page, a List or one StorageDto. queryEffectiveStorage, an add-or-update command and del complete
 * the set.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateStorageCmd;
import com.garlalin.yxy.maindata.dto.request.StorageQuery;
import com.garlalin.yxy.maindata.dto.response.StorageDto;

import java.util.List;

/**
 * 
 * @Description:库存信息表  api接口
 *
 */
public interface StorageApi {

    /**
     * 查询库存管理
     *
     * @param query
     * @return
     */
	public Page<StorageDto> queryStoragePage(StorageQuery query);

	public List<StorageDto> queryStorageList(StorageQuery query);

	public StorageDto queryStorage(StorageQuery query);

    /**
     * 新增或修改库存管理
     *
     * @param cmd
     */
	public void addOrUpdateStorage(AddOrUpdateStorageCmd cmd);

	/**
	 * Takes only a propLevel string, not an id or a command like addOrUpdateStorage.
	 */
	public void del(String propLevel);

    /**
     * 查询库存管理
     *
     * @param query
     * @return 所有有效的订单前置库
     */
    public List<StorageDto> queryEffectiveStorage(StorageQuery query);
	
}
