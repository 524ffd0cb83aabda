/*
 * Write operations for activities and the records hung off them (rules, ranges, cash and quota
 * rule parameters, products, partner activity links, manual accumulations and partner tracks),
 * each forwarded one-to-one to the injected ActivityRepository with its arguments unchanged. The
 * class holds no state beyond that repository reference and checks no input, so null handling and
 * validation rest with the repository. Only the rule, range and cash-parameter deletes are marked
 * @Transactional; the other methods open no transaction of their own here and run in whatever
 * transaction the caller already has.
 */
package com.garlalin.yxy.order.domain.activity.service;

import com.garlalin.yxy.order.domain.activity.entity.Activity;
import com.garlalin.yxy.order.domain.activity.entity.ActivityProduct;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRange;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRule;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterCash;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterQuota;
import com.garlalin.yxy.order.domain.activity.entity.IndentPartnerActivity;
import com.garlalin.yxy.order.domain.activity.entity.ManualAddActivityAccumulate;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.activity.repository.ActivityRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ActivityDomainService {
    /**
     * Field-injected by Spring, so the class only works as a Spring bean; constructing it with new
     * leaves this null and every method throws NullPointerException.
     */
    @Autowired
    ActivityRepository activityRepository;

    public void saveActivity(Activity activity) {
        activityRepository.saveActivity(activity);
    }

    public void saveActivityRule(ActivityRule activityRule) {
        activityRepository.saveActivityRule(activityRule);
    }

    public void saveActivityRange(ActivityRange activityRange) {
        activityRepository.saveActivityRange(activityRange);
    }

    public void saveActivityRuleParameterCash(ActivityRuleParameterCash activityRuleParameterCash) {
        activityRepository.saveActivityRuleParameterCash(activityRuleParameterCash);
    }

    public void saveActivityRuleParameterQuota(ActivityRuleParameterQuota activityRuleParameterQuota) {
        activityRepository.saveActivityRuleParameterQuota(activityRuleParameterQuota);
    }

    public void saveActivityProduct(ActivityProduct activityProduct) {
        activityRepository.saveActivityProduct(activityProduct);
    }

    public void updateIndentPartnerActivity(IndentPartnerActivity indentPartnerActivity) {
        activityRepository.updateIndentPartnerActivity(indentPartnerActivity);
    }

    /**
     * Takes the activity's own id, while the child-record deletes further down take the id of the
     * owning activity.
     */
    public void deleteActivity(Long id) {
        activityRepository.deleteActivity(id);
    }

    /**
     * Hands the whole list to the repository in one call rather than saving items one at a time
     * here.
     */
    public void saveAllIndentPartnerActivity(List<IndentPartnerActivity> list) {
        activityRepository.saveAllIndentPartnerActivity(list);
    }

    /**
     * Takes a single IndentPartnerActivity, unlike saveAllIndentPartnerActivity above, which takes
     * a list.
     */
    public void updateAllIndentPartnerActivity(IndentPartnerActivity indentPartnerActivity){
        activityRepository.updateAllIndentPartnerActivity(indentPartnerActivity);
    }

    public void saveManualAddActivityAccumulate(ManualAddActivityAccumulate manualAddActivityAccumulate) {
        activityRepository.saveManualAddActivityAccumulate(manualAddActivityAccumulate);
    }

    public void savePartnerActivityTrack(PartnerActivityTrack partnerActivityTrack) {
        activityRepository.savePartnerActivityTrack(partnerActivityTrack);
    }



    /**
     * Spring starts a transaction here, or joins one already open, so the repository delete
     * commits or rolls back with it; this works only when the method is called through the Spring
     * proxy, not from inside this class.
     */
    @Transactional
    public void deleteActivityRule(Long activityId) {
        activityRepository.deleteActivityRule(activityId);
    }

    @Transactional
    public void deleteActivityRange(Long activityId) {
        activityRepository.deleteActivityRange(activityId);
    }

    @Transactional
    public void deleteActivityRuleParameterCash(Long activityId) {
        activityRepository.deleteActivityRuleParameterCash(activityId);
    }

    public void deleteActivityRuleParameterQuota(Long activityId) {
        activityRepository.deleteActivityRuleParameterQuota(activityId);
    }

    public void deleteActivityProduct(Long activityId) {
        activityRepository.deleteActivityProduct(activityId);
    }

    /**
     * The status is passed as a raw String with no check against allowed values.
     */
    public void updateActivityStatus(Long id, String status){
        activityRepository.updateActivityStatus(id, status);
    }

    /**
     * Dates come first and the id last, the same order the repository method expects.
     */
    public void updateActivityStartDateEndDateById(Date startDate, Date endDate, Long id) {
        activityRepository.updateActivityStartDateEndDateById(startDate,endDate,id);
    }

    public void updateActivity(Activity activity) {
        activityRepository.updateActivity(activity);
    }

}
