package com.apt;

import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.base.util.helper.RxSchedulers;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.HomeMachineCount;
import com.bradalia.peihuo2.model.new_model.AccountInfoModel;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.CompanyInfoModel;
import com.bradalia.peihuo2.model.new_model.DrawDetailModel;
import com.bradalia.peihuo2.model.new_model.DrawRecordDetailModel;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.model.new_model.MaintenanceStaffInfoModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteModel;
import com.bradalia.peihuo2.model.new_model.RepairCountModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.model.new_model.RepairOptionModel;
import com.bradalia.peihuo2.model.new_model.RouteInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceHomeDataModel;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

/**
 * Static entry points, one per service call. Each forwards its arguments unchanged and in the same
 * order to Api.getInstance().service. Each then applies the same io_main transformer, so the
 * returned Observable keeps the service's result type.
 */
public final class ApiFactory {
    /**
     * Arguments are passed by position. The service signature must list them in this same order,
     * because swapping two String parameters still compiles. The last parameter is tokeId as named
     * here.
     */
    public static Observable<BaseBossModel<Object>> changeTokenIdBoss(String name, String token, String schoolNo, String deviceType, String tokeId) {
        // Api.getInstance() is looked up on every call rather than held in a field. This holds for
        // every method in this class.
        return Api.getInstance().service
                .changeTokenIdBoss(name, token, schoolNo, deviceType, tokeId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The type argument given to io_main names the same type as the return declaration. Change
     * both together: if they differ, compose produces a different Observable type and the method
     * no longer compiles. appToken is an int here, unlike the String ids elsewhere.
     */
    public static Observable<BaseBossModel<AppVersion>> getNewVersion(int appToken) {
        return Api.getInstance().service
                .getNewVersion(appToken)
                .compose(RxSchedulers.<BaseBossModel<AppVersion>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getBossHomeData(String userId) {
        return Api.getInstance().service
                .getBossHomeData(userId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getBossHomeDataByRouteId(String userId) {
        return Api.getInstance().service
                .getBossHomeDataByRouteId(userId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<SysUserInfoModel>> getLoginBossResult(String userId, String password) {
        return Api.getInstance().service
                .getLoginBossResult(userId, password)
                .compose(RxSchedulers.<BaseBossModel<SysUserInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RouteInfoModel>>> getNewRouteInfo(String userId) {
        return Api.getInstance().service
                .getNewRouteInfo(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RouteInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> setMail(String userId, String token, String email) {
        return Api.getInstance().service
                .setMail(userId, token, email)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> setFeedBack(String userId, String token, String remark, String contact) {
        return Api.getInstance().service.setFeedBack(userId, token, remark, contact).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<SysUserInfoModel>> autoLoginBoss(String userId, String token) {
        return Api.getInstance().service
                .autoLoginBoss(userId, token)
                .compose(RxSchedulers.<BaseBossModel<SysUserInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<Object>> sendCode(String phone) {
        return Api.getInstance().service.sendCode(phone).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The order is userId, code, password. modifyPasswordManager takes userId, phone, code
     * instead, so the two calls are not interchangeable.
     */
    public static Observable<BaseBossModel<Object>> modifyPassword(String userId, String code, String password) {
        return Api.getInstance().service.modifyPassword(userId, code, password).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Integer>> getAlarmCount(String userId) {
        return Api.getInstance().service
                .getAlarmCount(userId)
                .compose(RxSchedulers.<BaseBossModel<Integer> >io_main());
    }
    /**
     * Five String arguments are forwarded in this order. updateServiceToken uses the same shape.
     */
    public static Observable<BaseBossModel<Object>> changeTokenId(String userId, String token, String password, String email, String androidToken) {
        return Api.getInstance().service
                .changeTokenId(userId, token, password, email, androidToken)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<ManagerInfoModel>> autoLoginManager(String userId, String androidToken) {
        return Api.getInstance().service
                .autoLoginManager(userId, androidToken)
                .compose(RxSchedulers.<BaseBossModel<ManagerInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<ManagerInfoModel>> getLoginResult(String userId, String password) {
        return Api.getInstance().service
                .getLoginResult(userId, password)
                .compose(RxSchedulers.<BaseBossModel<ManagerInfoModel>>io_main());
    }
    /**
     * This call and getNumIcon return HomeMachineCount directly, not wrapped in BaseBossModel.
     * Callers get no BaseBossModel envelope from them.
     */
    public static Observable<HomeMachineCount> getSearchMachineByMachine(String userId, String machineId) {
        return Api.getInstance().service
                .getSearchMachineByMachine(userId, machineId)
                .compose(RxSchedulers.<HomeMachineCount>io_main());
    }
    public static Observable<HomeMachineCount> getNumIcon(String userId, String distributorId) {
        return Api.getInstance().service.getNumIcon(userId, distributorId)
                .compose(RxSchedulers.<HomeMachineCount>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteModel>>> getManagerMachineList(String userId) {
        return Api.getInstance().service
                .getManagerMachineList(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSingleRouteList(String userId) {
        return Api.getInstance().service
                .getSingleRouteList(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteListModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSearchList(String userId, String name) {
        return Api.getInstance().service
                .getSearchList(userId, name)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteListModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> sendCodeManager(String phone) {
        return Api.getInstance().service.sendCodeManager(phone)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The order here is userId, phone, code. This differs from modifyPassword, so check the order
     * when switching between them.
     */
    public static Observable<BaseBossModel<Object>> modifyPasswordManager(String userId, String phone, String code) {
        return Api.getInstance().service.modifyPasswordManager(userId, phone, code)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> changePasswordManager(String userId, String password) {
        return Api.getInstance().service
                .changePasswordManager(userId, password)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getHomeData(String userId) {
        return Api.getInstance().service.getHomeData(userId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    /**
     * The name geHomeDataByRouteId is shared with the service method it calls. Renaming one side
     * alone breaks the link.
     */
    public static Observable<BaseBossModel<BossHomeAllModel>> geHomeDataByRouteId(String userId) {
        return Api.getInstance().service
                .geHomeDataByRouteId(userId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<MachineNumModel>>> getManagerMachineListR(String userId) {
        return Api.getInstance().service.getManagerMachineListR(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<MachineNumModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<MachineNumModel>>> getCompanyMachineListR(String userId) {
        return Api.getInstance().service.getCompanyMachineListR(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<MachineNumModel>>>io_main());
    }
    public static Observable<BaseBossModel<MachineNumModel>> getMachineInfo(String machineId) {
        return Api.getInstance().service.getMachineInfo(machineId)
                .compose(RxSchedulers.<BaseBossModel<MachineNumModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RepairOptionModel>>> getRepairContentList(String type) {
        return Api.getInstance().service.getRepairContentList(type)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairOptionModel>>>io_main());
    }
    /**
     * distributorId and type are ints here and are passed through without any range check.
     */
    public static Observable<BaseBossModel<MaintenanceStaffInfoModel>> getMaintenanceStaffInfo(int distributorId, int type) {
        return Api.getInstance().service.getMaintenanceStaffInfo(distributorId, type)
                .compose(RxSchedulers.<BaseBossModel<MaintenanceStaffInfoModel>>io_main());
    }
    /**
     * The caller's map is passed on as the same object. This method neither copies it nor checks
     * its keys or values.
     */
    public static Observable<BaseBossModel<Object>> submitRepair(HashMap<String, Object> param) {
        return Api.getInstance().service.submitRepair(param).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * As in submitRepair, the map object goes through unchanged and unchecked.
     */
    public static Observable<BaseBossModel<Object>> modifyRepair(HashMap<String, Object> param) {
        return Api.getInstance().service.modifyRepair(param).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * Paging arguments here are offset and pageSize, while getCompanyList names them page and
     * pageSize. Both are forwarded without any conversion between the two.
     */
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getCompanyRepairList(String userId, String token, int offset, int pageSize) {
        return Api.getInstance().service.getCompanyRepairList(userId, token, offset, pageSize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getRouteRepairList(String userId, String token, int offset, int pageSize) {
        return Api.getInstance().service.getRouteRepairList(userId, token, offset, pageSize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    /**
     * Order ids are long in these calls, while userId stays a String.
     */
    public static Observable<BaseBossModel<Object>> cancelRepair(String userId, long orderId) {
        return Api.getInstance().service.cancelRepair(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> remindRepair(String userId, long orderId) {
        return Api.getInstance().service.remindRepair(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> deleteRepair(String userId, long orderId) {
        return Api.getInstance().service.deleteRepair(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<ServiceUserModel>> serviceLogin(String userId, String password) {
        return Api.getInstance().service.serviceLogin(userId, password)
                .compose(RxSchedulers.<BaseBossModel<ServiceUserModel>>io_main());
    }
    public static Observable<BaseBossModel<ServiceUserModel>> serviceAutoLogin(String userId, String androidToken) {
        return Api.getInstance().service.serviceAutoLogin(userId, androidToken)
                .compose(RxSchedulers.<BaseBossModel<ServiceUserModel>>io_main());
    }
    /**
     * status and type are forwarded as raw ints. No values are checked or mapped here.
     */
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getServiceFaultList(String userId, int status, int type) {
        return Api.getInstance().service.getServiceFaultList(userId, status, type)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> takeOrder(String userId, long orderId) {
        return Api.getInstance().service.takeOrder(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> handleFault(String userId, long orderId) {
        return Api.getInstance().service.handleFault(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<ServiceHomeDataModel>> getServiceHomeData(String userId) {
        return Api.getInstance().service.getServiceHomeData(userId)
                .compose(RxSchedulers.<BaseBossModel<ServiceHomeDataModel>>io_main());
    }
    /**
     * The order is userId, token, account, orderId. appoint takes the same values without the
     * token, so the positions differ between the two.
     */
    public static Observable<BaseBossModel<Object>> transferFault(String userId, String token, String account, long orderId) {
        return Api.getInstance().service.transferFault(userId, token, account, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> appoint(String userId, String account, long orderId) {
        return Api.getInstance().service.appoint(userId, account, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> updateServiceToken(String userId, String token, String password, String email, String androidToken) {
        return Api.getInstance().service.updateServiceToken(userId, token, password,email, androidToken)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The old password comes before the new one. Both are Strings, so a swap would still compile.
     */
    public static Observable<BaseBossModel<Object>> modifyServiceUserPassword(String userId, String oldPassword, String newPassword) {
        return Api.getInstance().service
                .modifyServiceUserPassword(userId, oldPassword, newPassword)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * type and isRead are plain ints passed straight through.
     */
    public static Observable<BaseBossModel<ArrayList<ServiceMessageModel>>> getServiceMsgList(String userId, int type, int isRead) {
        return Api.getInstance().service.getServiceMsgList(userId, type, isRead)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ServiceMessageModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> deleteMsg(long msgId) {
        return Api.getInstance().service.deleteMsg(msgId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> readAll(String userId) {
        return Api.getInstance().service.readAll(userId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> readMsg(long msgId) {
        return Api.getInstance().service.readMsg(msgId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Integer>> getMsgCount(String userId) {
        return Api.getInstance().service.getMsgCount(userId)
                .compose(RxSchedulers.<BaseBossModel<Integer>>io_main());
    }
    /**
     * Unlike sendCode and sendCodeManager, this call's payload is typed String rather than Object.
     */
    public static Observable<BaseBossModel<String>> getServiceCode(String phone) {
        return Api.getInstance().service.getServiceCode(phone)
                .compose(RxSchedulers.<BaseBossModel<String>>io_main());
    }
    /**
     * The argument order is phone, vCode, password, userName.
     */
    public static Observable<BaseBossModel<Object>> forgetServicePsd(String phone, String vCode, String password, String userName) {
        return Api.getInstance().service
                .forgetServicePsd(phone, vCode, password, userName)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> serviceSuggest(String userId, String token, String remark, String contact) {
        return Api.getInstance().service.serviceSuggest(userId, token, remark, contact)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * userId is an int here, although the other calls take it as a String. Callers holding a
     * String id must convert it first.
     */
    public static Observable<BaseBossModel<AccountInfoModel>> getAccountInfo(int userId) {
        return Api.getInstance().service
                .getAccountInfo(userId)
                .compose(RxSchedulers.<BaseBossModel<AccountInfoModel>>io_main());
    }
    /**
     * Returns the same AccountInfoModel payload type as getAccountInfo. The bank fields are passed
     * after userId and token, in this order.
     */
    public static Observable<BaseBossModel<AccountInfoModel>> apply(String userId, String token, String bankName, String bankCard,String bankAddress) {
        return Api.getInstance().service
                .apply(userId, token, bankName, bankCard, bankAddress)
                .compose(RxSchedulers.<BaseBossModel<AccountInfoModel>>io_main());
    }
    /**
     * Paging is by offset and pageSize, as in the repair lists.
     */
    public static Observable<BaseBossModel<ArrayList<DrawRecordDetailModel>>> getDrawRecordList(String userId, int offset, int pageSize) {
        return Api.getInstance().service
                .getDrawRecordList(userId, offset, pageSize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<DrawRecordDetailModel>>>io_main());
    }
    /**
     * withdrawId is a long and is passed through unchanged.
     */
    public static Observable<BaseBossModel<DrawDetailModel>> getDrawDetail(long withdrawId) {
        return Api.getInstance().service
                .getDrawDetail(withdrawId)
                .compose(RxSchedulers.<BaseBossModel<DrawDetailModel>>io_main());
    }
    public static Observable<BaseBossModel<RepairCountModel>> getRepairReportCount(String userId, String token, int type) {
        return Api.getInstance().service.getRepairReportCount(userId, token, type)
                .compose(RxSchedulers.<BaseBossModel<RepairCountModel>>io_main());
    }
    /**
     * Paging here uses page and pageSize, unlike the offset-based lists.
     */
    public static Observable<BaseBossModel<ArrayList<CompanyInfoModel>>> getCompanyList(String userId, int page, int pageSize) {
        return Api.getInstance().service.getCompanyList(userId, page, pageSize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<CompanyInfoModel>>>io_main());
    }
}
