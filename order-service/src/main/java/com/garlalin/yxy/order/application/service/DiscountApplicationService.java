/*
 * Manages distributor discount records. Queries and upserts go straight to DiscountQueryService
 * and DiscountDomainService, while using and releasing a discount run inside a Spring transaction
 * guarded by a Redisson lock keyed on supplier and applier. The lock is taken before the domain
 * call and freed only after the transaction ends, so calls through this class for the same pair
 * run one after another.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.api.DiscountApi;
import com.garlalin.yxy.order.domain.discount.entity.AvailableDiscount;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.discount.entity.DiscountGroup;
import com.garlalin.yxy.order.domain.discount.service.DiscountDomainService;
import com.garlalin.yxy.order.domain.discount.service.DiscountQueryService;
import com.garlalin.yxy.order.domain.dto.DiscountDetailDto;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscount;
import com.garlalin.yxy.order.domain.request.CalculateAvailableDiscountQuery;
import com.garlalin.yxy.order.domain.request.DiscountQuery;
import com.garlalin.yxy.order.domain.request.UseDiscountCmd;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.DiscountMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>[分销商-厂家折损]</p>
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class DiscountApplicationService implements DiscountApi {

    @Autowired
    DiscountQueryService discountQueryService;

    @Autowired
    DiscountDomainService discountDomainService;

    @Autowired
    private RedissonClient redissonClient;

    /**
     * 查询分销商折损表头列表
     *
     * @param query
     * @return
     */
    @Override
    public Page<DiscountDetailDto> queryDiscount(DiscountQuery query) {
        return discountQueryService.queryDiscount(query);
    }

    /**
     * 新增或保存分销商折损对象
     * @param cmd
     * @return 折损id
     */
    @Override
    public Long addOrUpdateDiscount(AddOrUpdateDiscount cmd) {
        Discount discount = DiscountMapper.INSTANCE.discountCmd2Discount(cmd);
        discount.init(Long.valueOf(cmd.getcUUserId()), Long.valueOf(cmd.getCompanyOrgId()));
        // An empty id means a new discount is saved; any id means the existing row is updated.
        if(Beans.isEmpty(discount.getId())){
            discountDomainService.saveDiscount(discount);
        }else{
            // The revision from the command is raised by one, for example 3 becomes 4, before the
            // update.
            discount.setRevision(discount.getRevision() + 1);//修改乐观锁
            discountDomainService.updateDiscount(discount);
        }
        // The id returned is whatever the entity holds after the save or update call; for a new
        // discount it depends on saveDiscount filling it in.
        return discount.getId();
    }

    /**
     * 失效分销商折损
     * @param id
     */
    @Override
    public void deleteDiscount(Long id) {
        discountDomainService.disableDiscount(id);
    }

    /**
     * 计算可使用的分销商折损列表
     * @param query
     * @return
     */
    @Override
    public List<AvailableDiscountDto> calculateAvailalbleDiscountList(CalculateAvailableDiscountQuery query) {
        List<DiscountGroup> groups =
                discountDomainService.generateAvailableDiscount(Long.valueOf(query.getSupplierId()), Long.valueOf(query.getApplierId()));
        // An empty group list returns the shared immutable empty list, so callers must not add to
        // it.
        if (groups.size() == 0) return Collections.emptyList();
        List<AvailableDiscountDto> result = new ArrayList<>();
        // Each group gives one DTO, sized against the query's product type amount, and the result
        // keeps the groups' order.
        groups.forEach(dg -> {
            AvailableDiscount availableDiscount = dg.getAvailableDiscount(query.getProductTypeAmount());
            AvailableDiscountDto dto = DiscountMapper.INSTANCE.discountDo2Dto(availableDiscount);
            result.add(dto);
        });
        return result;
    }

    /**
     * [使用折损]
     * 调用此方法会对指定的折损进行扣减
     * @param useDiscountCmd 此对象代表一次折损使用行为
     */
    @Transactional
    @Override
    public void useDiscount(UseDiscountCmd useDiscountCmd) {
        // The key joins both ids with no separator: supplier 12 and applier 34 give
        // "discount_lock_1234". Taking the lock first means the deduction reads amounts only after
        // any earlier holder has committed.
        lockUntilTransactionEnds("discount_lock_" + useDiscountCmd.getSupplierId() + useDiscountCmd.getApplierId());
        discountDomainService.useDiscount(useDiscountCmd);
    }

    /**
     * 按单据号释放折损
     * @param supplierId
     * @param applierId
     * @param billNo
     */
    @Transactional
    @Override
    public void releaseDiscountByBillNo(Long supplierId, Long applierId, String billNo) {
        // Same key as useDiscount, so a release and a deduction for the same pair wait on each
        // other, even though the release finds its rows by bill number alone.
        lockUntilTransactionEnds("discount_lock_" + supplierId + applierId);
        discountDomainService.releaseDiscountByBillNo(billNo);
    }

    /**
     * Takes the lock (30 s lease) and gives it back once the surrounding transaction has committed
     * or rolled back, so the next holder reads the committed amounts; a lock that has meanwhile
     * expired, or passed to another holder, is left alone.
     */
    private void lockUntilTransactionEnds(String name) {
        // lock(30, SECONDS) blocks until the lock is acquired; registerSynchronization needs
        // active transaction synchronization, which the @Transactional callers provide, and throws
        // IllegalStateException without it.
        RLock lock = redissonClient.getLock(name);
        lock.lock(30, TimeUnit.SECONDS);
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
                // afterCompletion runs on both commit and rollback, so the status is not checked.
                if (lock.isHeldByCurrentThread()) {
                    lock.unlock();
                }
            }
        });
    }
}
