/*
 * Wraps each call on the shared service object as a static method. The method fetches
 * Api.getInstance().service, calls the service method of the same name with its arguments
 * unchanged and in the same order, and passes the result through compose with
 * RxSchedulers.io_main() before returning it. No method subscribes; the caller subscribes to the
 * returned Observable. The methods keep no state and need no call order. The Api singleton is
 * looked up again on every call. Every result wraps its payload in BaseBossModel except the two
 * HomeMachineCount methods.
 */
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
 * Holds only static methods and no fields, so callers need no instance. Nothing carries over
 * between calls except whatever the Api singleton itself keeps.
 */
public final class ApiFactory {
    /**
     * Arguments are passed by position. The service signature must list them in this same order,
     * because swapping two String parameters still compiles. The last parameter is versionNum as named
     * here.
     */
    public static Observable<BaseBossModel<Object>> changeTokenIdBoss(String sysUserId, String tokenId, String tokenType, String iosType, String versionNum) {
        // None of the five values is checked or trimmed first, so a null or empty token is handed
        // to the service method as given.
        return Api.getInstance().service
                .changeTokenIdBoss(sysUserId, tokenId, tokenType, iosType, versionNum)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The type argument given to io_main names the same type as the return declaration. Change
     * both together: if they differ, compose produces a different Observable type and the method
     * no longer compiles. versionType is an int here, unlike the String ids elsewhere.
     */
    public static Observable<BaseBossModel<AppVersion>> getNewVersion(int versionType) {
        // versionType has no range check, so any int, including zero or a negative value, is
        // forwarded.
        return Api.getInstance().service
                .getNewVersion(versionType)
                .compose(RxSchedulers.<BaseBossModel<AppVersion>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getBossHomeData(String companyId) {
        // getBossHomeDataByRouteId, getHomeData and geHomeDataByRouteId yield the same
        // BossHomeAllModel payload, so one result handler can serve all four. Only the lookup key
        // differs, which is companyId here.
        return Api.getInstance().service
                .getBossHomeData(companyId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getBossHomeDataByRouteId(String routeId) {
        // Returns the same payload as getBossHomeData but is keyed by routeId instead of
        // companyId. Both ids are Strings, so passing one in place of the other still compiles.
        return Api.getInstance().service
                .getBossHomeDataByRouteId(routeId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<SysUserInfoModel>> getLoginBossResult(String username, String password) {
        // This login returns SysUserInfoModel, while getLoginResult returns ManagerInfoModel and
        // serviceLogin returns ServiceUserModel. The three results are not interchangeable, even
        // though each method takes two Strings.
        return Api.getInstance().service
                .getLoginBossResult(username, password)
                .compose(RxSchedulers.<BaseBossModel<SysUserInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RouteInfoModel>>> getNewRouteInfo(String companyId) {
        // The ArrayList payload is neither sorted nor filtered here, so callers get it in the
        // order the service produces.
        return Api.getInstance().service
                .getNewRouteInfo(companyId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RouteInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> setMail(String email, String userName, String type) {
        // The order is email, userName, type. All three are Strings, so the compiler cannot catch
        // a swap.
        return Api.getInstance().service
                .setMail(email, userName, type)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> setFeedBack(String content, String username, String userId, String terminal) {
        // Takes content, username, userId, terminal in the same order as serviceSuggest, which
        // also returns BaseBossModel<Object>.
        return Api.getInstance().service.setFeedBack(content, username, userId, terminal).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<SysUserInfoModel>> autoLoginBoss(String username, String token) {
        // This token login yields the same SysUserInfoModel as getLoginBossResult, so both logins
        // can feed one success path. autoLoginManager and serviceAutoLogin follow the same
        // two-String shape but return their own payload types.
        return Api.getInstance().service
                .autoLoginBoss(username, token)
                .compose(RxSchedulers.<BaseBossModel<SysUserInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<Object>> sendCode(String phone) {
        // The payload is typed Object, unlike getServiceCode, which types its payload as String.
        // Callers must cast to read any data from it.
        return Api.getInstance().service.sendCode(phone).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The order is username, password, vcode. modifyPasswordManager takes the same order, but the
     * two calls are not interchangeable.
     */
    public static Observable<BaseBossModel<Object>> modifyPassword(String username, String password, String vcode) {
        // vcode is forwarded as a String, so leading zeros in a numeric code are kept.
        return Api.getInstance().service.modifyPassword(username, password, vcode).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Integer>> getAlarmCount(String companyId) {
        // The payload is a boxed Integer, so unboxing it into an int throws NullPointerException
        // if the value is null.
        return Api.getInstance().service
                .getAlarmCount(companyId)
                .compose(RxSchedulers.<BaseBossModel<Integer> >io_main());
    }
    public static Observable<BaseBossModel<Object>> changeTokenId(String managerId, String tokenId, String tokenType, String iosType, String versionNum) {
        // Has the same five-String shape as changeTokenIdBoss and updateServiceToken. Only the
        // leading id, managerId here, and the service method reached differ.
        return Api.getInstance().service
                .changeTokenId(managerId, tokenId, tokenType, iosType, versionNum)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<ManagerInfoModel>> autoLoginManager(String username, String token) {
        return Api.getInstance().service
                .autoLoginManager(username, token)
                .compose(RxSchedulers.<BaseBossModel<ManagerInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<ManagerInfoModel>> getLoginResult(String username, String password) {
        // Manager login by username and password. Its ManagerInfoModel payload is the same type
        // that autoLoginManager returns.
        return Api.getInstance().service
                .getLoginResult(username, password)
                .compose(RxSchedulers.<BaseBossModel<ManagerInfoModel>>io_main());
    }
    public static Observable<HomeMachineCount> getSearchMachineByMachine(String userId, String machineId) {
        // The payload is HomeMachineCount itself rather than a BaseBossModel wrapper. io_main is
        // therefore typed with HomeMachineCount, and callers get no BaseBossModel around it.
        return Api.getInstance().service
                .getSearchMachineByMachine(userId, machineId)
                .compose(RxSchedulers.<HomeMachineCount>io_main());
    }
    public static Observable<HomeMachineCount> getNumIcon(String managerId, String routeId) {
        // Also returns a bare HomeMachineCount. managerId comes before routeId, and both are
        // Strings.
        return Api.getInstance().service.getNumIcon(managerId, routeId)
                .compose(RxSchedulers.<HomeMachineCount>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteModel>>> getManagerMachineList(String userId) {
        // The elements are ManagerRouteModel, a different type from the ManagerRouteListModel
        // elements returned by getSingleRouteList and getSearchList.
        return Api.getInstance().service
                .getManagerMachineList(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSingleRouteList(String routeId) {
        // Returns one route's entries, with the same element type as getSearchList, so both can
        // fill the same list view.
        return Api.getInstance().service
                .getSingleRouteList(routeId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteListModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSearchList(String managerId, String machineSn) {
        // managerId comes first, then machineSn. Both are Strings, so the order is not checked by
        // the compiler.
        return Api.getInstance().service
                .getSearchList(managerId, machineSn)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ManagerRouteListModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> sendCodeManager(String phone) {
        return Api.getInstance().service.sendCodeManager(phone)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * The order here is username, password, vcode. This matches modifyPassword, but check the order
     * when switching between them.
     */
    public static Observable<BaseBossModel<Object>> modifyPasswordManager(String username, String password, String vcode) {
        return Api.getInstance().service.modifyPasswordManager(username, password, vcode)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> changePasswordManager(String userId, String password) {
        // Needs only userId and the new password, with no verification code. modifyPasswordManager
        // instead takes username, password and vcode.
        return Api.getInstance().service
                .changePasswordManager(userId, password)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> getHomeData(String userId) {
        // Keyed by userId, and returns the same BossHomeAllModel type as getBossHomeData.
        return Api.getInstance().service.getHomeData(userId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<BossHomeAllModel>> geHomeDataByRouteId(String routeId) {
        // Route-keyed counterpart of getHomeData, with the same payload type.
        return Api.getInstance().service
                .geHomeDataByRouteId(routeId)
                .compose(RxSchedulers.<BaseBossModel<BossHomeAllModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<MachineNumModel>>> getManagerMachineListR(String userId) {
        // This method lists MachineNumModel elements by userId and getCompanyMachineListR lists
        // them by company_id. getMachineInfo returns a single MachineNumModel for one machineId.
        return Api.getInstance().service.getManagerMachineListR(userId)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<MachineNumModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<MachineNumModel>>> getCompanyMachineListR(String company_id) {
        return Api.getInstance().service.getCompanyMachineListR(company_id)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<MachineNumModel>>>io_main());
    }
    public static Observable<BaseBossModel<MachineNumModel>> getMachineInfo(String machineId) {
        return Api.getInstance().service.getMachineInfo(machineId)
                .compose(RxSchedulers.<BaseBossModel<MachineNumModel>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RepairOptionModel>>> getRepairContentList(String type) {
        // type is a String passed straight through. This class keeps no list of allowed values.
        return Api.getInstance().service.getRepairContentList(type)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairOptionModel>>>io_main());
    }
    /**
     * province_id and city_id are ints here and are passed through without any range check.
     */
    public static Observable<BaseBossModel<MaintenanceStaffInfoModel>> getMaintenanceStaffInfo(int province_id, int city_id) {
        return Api.getInstance().service.getMaintenanceStaffInfo(province_id, city_id)
                .compose(RxSchedulers.<BaseBossModel<MaintenanceStaffInfoModel>>io_main());
    }
    public static Observable<BaseBossModel<Object>> submitRepair(HashMap<String, Object> param) {
        // The map is handed to the service method as given, so it must already hold every field
        // under the keys the service expects. Nothing here adds, checks or converts entries.
        return Api.getInstance().service.submitRepair(param).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> modifyRepair(HashMap<String, Object> param) {
        // Uses the same HashMap<String, Object> form as submitRepair. Only the service method
        // called separates an edit from a new submission.
        return Api.getInstance().service.modifyRepair(param).compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * Paging here is by page_no alone, while getCompanyList takes pageno and
     * pagesize. Both are forwarded without any conversion between the two.
     */
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getCompanyRepairList(String company_id, String repair_account, int repair_status, int page_no) {
        return Api.getInstance().service.getCompanyRepairList(company_id, repair_account, repair_status, page_no)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getRouteRepairList(String company_id, String repair_account, int repair_status, int page_no) {
        // Takes the same four parameters in the same order as getCompanyRepairList, and the first
        // is still named company_id. Only the service method differs.
        return Api.getInstance().service.getRouteRepairList(company_id, repair_account, repair_status, page_no)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> cancelRepair(String userId, long orderId) {
        // cancelRepair, remindRepair and deleteRepair all take (String userId, long orderId).
        // Calling the wrong one still compiles, so choose by method name.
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
        // Service staff login. Its ServiceUserModel payload is the same type that serviceAutoLogin
        // returns.
        return Api.getInstance().service.serviceLogin(userId, password)
                .compose(RxSchedulers.<BaseBossModel<ServiceUserModel>>io_main());
    }
    public static Observable<BaseBossModel<ServiceUserModel>> serviceAutoLogin(String serviceUserid, String token) {
        // serviceUserid comes first and token second. Both are forwarded unchanged.
        return Api.getInstance().service.serviceAutoLogin(serviceUserid, token)
                .compose(RxSchedulers.<BaseBossModel<ServiceUserModel>>io_main());
    }
    /**
     * repair_status and page_no are forwarded as raw ints. No values are checked or mapped here.
     */
    public static Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getServiceFaultList(String service_userid, int repair_status, int page_no) {
        return Api.getInstance().service.getServiceFaultList(service_userid, repair_status, page_no)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<RepairDetailInfoModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> takeOrder(String userId, long orderId) {
        // Every method here that acts on one order takes its long id last: cancelRepair,
        // remindRepair, deleteRepair, takeOrder, handleFault, transferFault and appoint.
        return Api.getInstance().service.takeOrder(userId, orderId)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> handleFault(String handle_des, long id) {
        // The handling description is forwarded with no length or empty check.
        return Api.getInstance().service.handleFault(handle_des, id)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<ServiceHomeDataModel>> getServiceHomeData(String userId) {
        return Api.getInstance().service.getServiceHomeData(userId)
                .compose(RxSchedulers.<BaseBossModel<ServiceHomeDataModel>>io_main());
    }
    /**
     * The order is machine_brand, acceptance_tel, acceptance_name, id. appoint takes other values
     * before the id, so the positions differ between the two.
     */
    public static Observable<BaseBossModel<Object>> transferFault(String machine_brand, String acceptance_tel, String acceptance_name, long id) {
        return Api.getInstance().service.transferFault(machine_brand, acceptance_tel, acceptance_name, id)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> appoint(String appointment_reason, String appointment_time, long id) {
        // appointment_time is a String, so no date parsing or validation happens before the call.
        return Api.getInstance().service.appoint(appointment_reason, appointment_time, id)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> updateServiceToken(String serviceUserid, String tokenId, String tokenType, String iosType, String versionNum) {
        // Takes five Strings in the order serviceUserid, tokenId, tokenType, iosType, versionNum,
        // matching changeTokenIdBoss and changeTokenId.
        return Api.getInstance().service.updateServiceToken(serviceUserid, tokenId, tokenType,iosType, versionNum)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * password comes before its confirmation password2. Both are Strings, so a swap would still compile.
     */
    public static Observable<BaseBossModel<Object>> modifyServiceUserPassword(String serviceUserid, String password, String password2) {
        // Both passwords are forwarded, and this method does not compare them.
        return Api.getInstance().service
                .modifyServiceUserPassword(serviceUserid, password, password2)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    /**
     * pageno and pagesize are plain ints passed straight through.
     */
    public static Observable<BaseBossModel<ArrayList<ServiceMessageModel>>> getServiceMsgList(String serviceUserid, int pageno, int pagesize) {
        // No default page size is applied, so zero or negative values reach the service method
        // unchanged.
        return Api.getInstance().service.getServiceMsgList(serviceUserid, pageno, pagesize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<ServiceMessageModel>>>io_main());
    }
    public static Observable<BaseBossModel<Object>> deleteMsg(long msgId) {
        // Acts on one message by its long msgId, as readMsg does. readAll instead takes a String
        // userId.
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
        // The payload is a boxed Integer, as in getAlarmCount, with the same unboxing concern.
        return Api.getInstance().service.getMsgCount(userId)
                .compose(RxSchedulers.<BaseBossModel<Integer>>io_main());
    }
    public static Observable<BaseBossModel<String>> getServiceCode(String phone) {
        // The payload is typed String here, whereas sendCode and sendCodeManager type theirs as
        // Object.
        return Api.getInstance().service.getServiceCode(phone)
                .compose(RxSchedulers.<BaseBossModel<String>>io_main());
    }
    /**
     * The argument order is serviceUserid, password, password2, vcode.
     */
    public static Observable<BaseBossModel<Object>> forgetServicePsd(String serviceUserid, String password, String password2, String vcode) {
        // password2 is not compared with password here.
        return Api.getInstance().service
                .forgetServicePsd(serviceUserid, password, password2, vcode)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<Object>> serviceSuggest(String content, String username, String userId, String terminal) {
        return Api.getInstance().service.serviceSuggest(content, username, userId, terminal)
                .compose(RxSchedulers.<BaseBossModel<Object>>io_main());
    }
    public static Observable<BaseBossModel<AccountInfoModel>> getAccountInfo(int userId) {
        // userId is an int here, while apply and most other methods take userId as a String.
        return Api.getInstance().service
                .getAccountInfo(userId)
                .compose(RxSchedulers.<BaseBossModel<AccountInfoModel>>io_main());
    }
    /**
     * Returns the same AccountInfoModel payload type as getAccountInfo. The company and amount fields
     * are passed after userId and userName, in this order.
     */
    public static Observable<BaseBossModel<AccountInfoModel>> apply(String userId, String userName, String companyId, String drawingFee2Y,String splitCompanyId) {
        // drawingFee2Y is a String, so no numeric conversion or rounding happens in this method.
        return Api.getInstance().service
                .apply(userId, userName, companyId, drawingFee2Y, splitCompanyId)
                .compose(RxSchedulers.<BaseBossModel<AccountInfoModel>>io_main());
    }
    /**
     * Paging is by pageno and pagesize, as in getCompanyList.
     */
    public static Observable<BaseBossModel<ArrayList<DrawRecordDetailModel>>> getDrawRecordList(String companyId, int pageno, int pagesize) {
        // companyId comes before the two int paging values. Neither paging value is checked.
        return Api.getInstance().service
                .getDrawRecordList(companyId, pageno, pagesize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<DrawRecordDetailModel>>>io_main());
    }
    public static Observable<BaseBossModel<DrawDetailModel>> getDrawDetail(long withdrawId) {
        // withdrawId is a long, like the order and message ids elsewhere in this class.
        return Api.getInstance().service
                .getDrawDetail(withdrawId)
                .compose(RxSchedulers.<BaseBossModel<DrawDetailModel>>io_main());
    }
    public static Observable<BaseBossModel<RepairCountModel>> getRepairReportCount(String company_id, String user_id, int role_id) {
        // role_id is an int forwarded unchanged, and company_id comes before user_id.
        return Api.getInstance().service.getRepairReportCount(company_id, user_id, role_id)
                .compose(RxSchedulers.<BaseBossModel<RepairCountModel>>io_main());
    }
    /**
     * Paging here uses pageno and pagesize, as in getDrawRecordList.
     */
    public static Observable<BaseBossModel<ArrayList<CompanyInfoModel>>> getCompanyList(String companyId, int pageno, int pagesize) {
        // No paging defaults are applied here, so the caller must supply both pageno and pagesize.
        return Api.getInstance().service.getCompanyList(companyId, pageno, pagesize)
                .compose(RxSchedulers.<BaseBossModel<ArrayList<CompanyInfoModel>>>io_main());
    }
}
