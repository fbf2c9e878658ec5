package com.bradalia.peihuo2.base.api;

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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * retrofit 接口文件 定义请求方法的接口（具体的URL），和请求的参数
 */

public interface ApiService {



    /**
     * 饮料机数量接口
     * routeManagerIndex/countNew/{managerId}-{routeId}
     *
     */
    @GET("routeManagerIndex/countNew/{managerId}-{routeId}")
    Observable<HomeMachineCount>getNumIcon(@Path("managerId")String managerId, @Path("routeId")String routeId);

    /**
     * 单个route的饮料机列表
     */
    @GET("routeManagerIndex/listMachineByRouteId/{routeId}")
    Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSingleRouteList(@Path("routeId") String routeId);

    /**
     * 根据饮料机编号模糊搜索
     * findMachine/list/{managerId}?machineSn=饮料机编号
     */
    @GET("findMachine/list/{managerId}")
    Observable<HomeMachineCount> getSearchMachineByMachine(@Path("managerId") String managerId, @Query("machineSn") String machineSn);

    /**
     * 根据饮料机编号模糊搜索
     * {managerId}?machineSn=饮料机编号
     */
    @GET("findMachine/list/{managerId}")
    Observable<BaseBossModel<ArrayList<ManagerRouteListModel>>> getSearchList(@Path("managerId") String managerId, @Query("machineSn") String machineSn);

    /**
     * 运维人员批量获取饮料机数量
     */
    @GET("routeManagerIndex/listMachine/{managerId}")
    Observable<BaseBossModel<ArrayList<ManagerRouteModel>>> getManagerMachineList(@Path("managerId") String managerId);


    /**
     * 获取alarm个数
     * alarmInfoController/MachineDownCount/{companyId}
     */
    @GET("alarmInfoController/MachineDownCount/{companyId}")
    Observable<BaseBossModel<Integer>> getAlarmCount(@Path("companyId") String companyId);

    // ============================================我是分割线还款提现使用===================================================

    /**
     * 速锐达支付还款提现账号信息获取
     * drawingRecord/drawingFee
     *      userId	当前登录 boss id
     * @return
     */
    @FormUrlEncoded
    @POST("drawingRecord/drawingFee")
    Observable<BaseBossModel<AccountInfoModel>> getAccountInfo(@Field("id") int id);

    /**
     * 速锐达支付还款提现申请
     * drawingRecord/drawing
     * @param userId 	当前登录 boss id
     * @param userName	当前登录 boss 名
     * @param companyId	当前获得冲水数据站点 id
     * @param drawingFee2Y	提现金额（单位：分）
     * @param splitCompanyId	当前获得冲水数据站点id
     * @return
     */
    @FormUrlEncoded
    @POST("drawingRecord/drawing")
    Observable<BaseBossModel<AccountInfoModel>> apply(@Field("userId") String userId,
                                                      @Field("userName") String userName,
                                                      @Field("companyId") String companyId,
                                                      @Field("DrawingFee2Y") String drawingFee2Y,
                                                      @Field("splitCompanyId") String splitCompanyId);

    /**
     * 提现记录列表
     * drawingRecord/list
     * @param companyId	当前登录 boss所在站点 id
     * @param pageno	页数
     * @param pagesize	提现记录条数
     *summaryTotalDrawingFee	Number	总提现金额	金额单位 分
     *summaryTotalCount	Number	总笔数
     *handleDateTime	string	提现时间
     * @return
     */
    @FormUrlEncoded
    @POST("drawingRecord/list")
    Observable<BaseBossModel<ArrayList<DrawRecordDetailModel>>>getDrawRecordList(@Field("companyId") String companyId,
                                                                                 @Field("pageno") int pageno,
                                                                                 @Field("pagesize") int pagesize);
    /**
     * 分站列表接口  可用于异店的相关接口
     * @param companyId	当前登录 boss所在站点 id
     * @return
     */
    @FormUrlEncoded
    @POST("drawingRecord/company/list")
    Observable<BaseBossModel<ArrayList<CompanyInfoModel>>>getCompanyList(@Field("companyId") String companyId,
                                                                                  @Field("pageno") int pageno,
                                                                                  @Field("pagesize") int pagesize);

    /**
     * 提现记录详情
     * @param drawingId	提现记录 id（提现列表 id）
     * @return
     */
    @FormUrlEncoded
    @POST("drawingRecord/drawingRecordDetail")
    Observable<BaseBossModel<DrawDetailModel>>getDrawDetail(@Field("drawingId") long drawingId);

    // ============================================我是分割线boss使用===================================================

    /**
     * 登陆接口
     * sysUser/login
     * @param username	手机号
     * @param password	md5加密后的密码
     * @return
     */
    @POST("sysUser/login")
    Observable<BaseBossModel<SysUserInfoModel>> getLoginBossResult(@Query("username") String username,
                                                                   @Query("password") String password);

    /**
     * 获取验证码
     * sysUser/sendCode?username=
     * @param username
     * @return
     */
    @GET("sysUser/sendCode")
    Observable<BaseBossModel<Object>> sendCode(@Query("username") String username);

    /**
     * 自动登陆接口（boss）
     * sysUser/loginByToken?username=&token=
     * @param username
     * @param token 密码的md5
     * @return
     */
    @POST("sysUser/loginByToken")
    Observable<BaseBossModel<SysUserInfoModel>> autoLoginBoss(@Query("username") String username,
                                                              @Query("token") String token);

    /**
     * 忘记密码
     * sysUser/changePwd?username=&vcode=&password=
     * @param username 用户名 -- 电话号码
     * @param vcode 验证码
     * @param password 新密码
     * @return
     */
    @POST("sysUser/changePwd")
    Observable<BaseBossModel<Object>> modifyPassword(@Query("username") String username,
                                                     @Query("password") String password,
                                                     @Query("vcode") String vcode);
    /**
     * boss端获取首页的数据
     * saleInfo/indexInfo/all?companyId=
     * @param companyId
     * @return
     */
    @GET("saleInfo/indexInfo/all")
    Observable<BaseBossModel<BossHomeAllModel>> getBossHomeData(@Query("companyId") String companyId);

    /**
     * boss端获取 根据路线Id冲水收入信息
     * saleInfo/indexInfo/byRouteId/{routeId}
     * @param routeId
     * @return
     */
    @GET("saleInfo/indexInfo/byRouteId/{routeId}")
    Observable<BaseBossModel<BossHomeAllModel>> getBossHomeDataByRouteId(@Path("routeId") String routeId);

    /**
     * 修改 app 版本号
     * appSettings/updateAppVersion
     * versionType	版本类型(1.Android Boss，2.Android 饮料机运营)	int
     * @return
     */
    @POST("appSettings/updateAppVersion")
    Observable<BaseBossModel<AppVersion>> getNewVersion(@Query("versionType") int versionType);
    /**
     * boss端获取 站点路线信息
     * saleInfo/getRouteInfoListByCompanyId/{companyId}
     * @param companyId 站点id
     * @return
     */
    @GET("saleInfo/getRouteInfoListByCompanyId/{companyId}")
    Observable<BaseBossModel<ArrayList<RouteInfoModel>>> getNewRouteInfo(@Path("companyId") String companyId );

    // ============================================我是分割线route manager使用===================================================

    /**
     * routeMnager--更改登录密码接口
     * routeManager/changePwdNoVcode?managerId=&password=
     * @param managerId
     * @param password
     * @return
     */
    @POST("routeManager/changePwdNoVcode")
    Observable<BaseBossModel<Object>> changePasswordManager(@Query("managerId") String managerId,
                                                            @Query("password") String password);

    /**
     * 忘记密码
     * routeManager/changePwd?username=&vcode=&password=
     * @param username 用户名 -- 电话号码
     * @param vcode 验证码
     * @param password 新密码
     * @return
     */
    @POST("routeManager/changePwd")
    Observable<BaseBossModel<Object>> modifyPasswordManager(@Query("username") String username,
                                                     @Query("password") String password,
                                                     @Query("vcode") String vcode);
    /**
     * routeMnager--登录接口
     * routeManager/routeUser/login?username=&password=
     * @param username 用户名 -- 电话号码
     * @param password 密码
     * @return
     */
    @POST("routeManager/routeUser/login")
    Observable<BaseBossModel<ManagerInfoModel>> getLoginResult(@Query("username") String username,
                                                               @Query("password") String password);

    /**
     * route获取验证码
     * routeManager/sendCode?username=
     * @param username
     * @return
     */
    @GET("routeManager/sendCode")
    Observable<BaseBossModel<Object>> sendCodeManager(@Query("username") String username);

    /**
     * 自动登陆接口（routemanage）
     * routeManager/routeUser/loginByToken?username=&token=
     * @param username
     * @param token
     * @return
     */
    @POST("routeManager/routeUser/loginByToken")
    Observable<BaseBossModel<ManagerInfoModel>> autoLoginManager(@Query("username") String username,
                                                                 @Query("token") String token);

    /**
     * manager端获取首页的数据
     * saleInfoForManager/indexInfo/all?managerId=
     * @param managerId
     * @return
     */
    @GET("saleInfoForManager/indexInfo/all")
    Observable<BaseBossModel<BossHomeAllModel>> getHomeData(@Query("managerId") String managerId);

    /**
     * manager端获取 根据路线Id冲水收入信息
     * saleInfoForManager/indexInfo/byRouteId/{routeId}
     * @param routeId
     * @return
     */
    @GET("saleInfoForManager/indexInfo/byRouteId/{routeId}")
    Observable<BaseBossModel<BossHomeAllModel>> geHomeDataByRouteId(@Path("routeId") String routeId);


    /**
     * 根据 省份id / 城市id 获取服务商
     * aftersale/manager/{province_id}/{city_id}
     * @param province_id 省份id
     * @param city_id  城市id
     * @return
     */
    @GET("aftersale/manager/{province_id}/{city_id}")
    Observable<BaseBossModel<MaintenanceStaffInfoModel>> getMaintenanceStaffInfo(@Path("province_id") int province_id,
                                                                                 @Path("city_id") int city_id);

    /**
     * 根据饮料机 ID查询饮料机运营信息
     * aftersale/machine/{machine_sn}
     * @param machine_sn 饮料机 id
     * @return
     */
    @GET("aftersale/machine/{machine_sn}")
    Observable<BaseBossModel<MachineNumModel>> getMachineInfo(@Path("machine_sn") String machine_sn);
    // ============================================我是分割线Fault Report使用===================================================

    /**
     * 修改报修内容
     * aftersale/update/repaircontent
     * @param params 报修参数
     * @return
     */

    @FormUrlEncoded
    @POST("aftersale/update/repaircontent")
    Observable<BaseBossModel<Object>> modifyRepair(@FieldMap HashMap<String, Object> params);

    /**
     * 报修接口
     * aftersale/put/repaircontent
     * @param  params repair_userid 上报人ID
     * repair_username 上报人名称
     * repair_phone 上报人电话
     * repair_address 上报人地址
     * machine_brand 饮料机品牌（1，汇川，2，越迪，3，朗捷）
     * repair_status 故障类型（1.饮料机故障，2.卡片故障，3.电磁阀故障，4.未配置糖量）
     * repair_photos 故障照片（可多张）
     * service_name 服务商名称
     * service_id 服务商ID
     * machine_id 饮料机id
     * flag 判断是用户（一）还是boss（二）（一定要传）
     * @return
     */

    @FormUrlEncoded
    @POST("aftersale/put/repaircontent")
    Observable<BaseBossModel<Object>> submitRepair(@FieldMap HashMap<String, Object> params);

    /**
     * 获取故障内容
     * @param repaircontent
     * @return
     */
    @GET("aftersale/{repaircontent}")
    Observable<BaseBossModel<ArrayList<RepairOptionModel>>> getRepairContentList(@Path("repaircontent") String repaircontent);

    /**
     * 用户版获取故障列表
     * aftersale/service/orderinfo/company/{company_id}/{repair_account}/{repair_status}/{page_no}
     * @param company_id 用户手机号
     * @param repair_account  repair_account
     * @param repair_status 故障状态 码：（repair_status=1是待跟进标识，repair_status=2是已报修标识，repair_status=3是已指派标识，=4是已备件，=5是已解决标识。）
     * @param page_no 页码从0 开始
     * @return 返回的参数 id  --  type:int -- 唯一标识
     *                repair_status --- 故障类型
     *                repair_flag --- 故障状态
     *                repair_address --- 故障地址
     *                repair_phone ---
     */
    @GET("aftersale/service/orderinfo/company/{company_id}/{repair_account}/{repair_status}/{page_no}")
    Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getCompanyRepairList(@Path("company_id") String company_id,
                                                                                     @Path("repair_account") String repair_account,
                                                                                     @Path("repair_status") int repair_status,
                                                                                     @Path("page_no") int page_no);

    /**
     * 服务商版获取故障列表
     * aftersale/service/orderinfo/{service_userid}/{repair_status}/{page_no}
     * @param service_userid 服务商id
     * @param repair_status 故障状态 码：（repair_status=1是待跟进标识，repair_status=2是已报修标识，repair_status=3是已指派标识，=4是已备件，=5是已解决标识。）
     * @param page_no 页码从0 开始
     * @return 返回的参数 id  --  type:int -- 唯一标识
     *                repair_status --- 故障类型
     *                repair_flag --- 故障状态
     *                repair_address --- 故障地址
     *                repair_phone ---
     */
    @GET("aftersale/service/orderinfo/{service_userid}/{repair_status}/{page_no}")
    Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getServiceFaultList(@Path("service_userid") String service_userid,
                                                                                     @Path("repair_status") int repair_status,
                                                                                     @Path("page_no") int page_no);

    /**
     * 获取运维人员管理的饮料列表/
     * @param manager_id 运维人员id  --  boss_login 表
     * @return RouteList
     */
    @GET("aftersale/machinelist/manager/{manager_id}")
    Observable<BaseBossModel<ArrayList<MachineNumModel>>>getManagerMachineListR(@Path("manager_id")String manager_id);

    /**
     * 获取 boss 管理的饮料列表
     * @param company_id boss 管理的id
     * @return BossList
     */
    @GET("aftersale/machinelist/company/{company_id}")
    Observable<BaseBossModel<ArrayList<MachineNumModel>>>getCompanyMachineListR(@Path("company_id")String company_id);

    /**
     * 获取报告厅模块修复天数
     * @param company_id company ID
     * @return count
     */
    @FormUrlEncoded
    @POST("aftersale/getcount")
    Observable<BaseBossModel<RepairCountModel>> getRepairReportCount(@Field("company_id")String company_id,
                                                                     @Field("user_id")String user_id,
                                                                     @Field("role_id")int role_id);
    /**
     * 服务商版获取故障列表  --  发给外包路线的
     * aftersale/service/orderinfo/route/{company_id}/{repair_account}/{repair_status}/{page_no}
     * @param company_id 站点id
     * @param repair_account  repair_account
     * @param repair_status 故障状态 码：（repair_status=1是待跟进标识，repair_status=2是已报修标识，repair_status=3是已指派标识，=4是已备件，=5是已解决标识。）
     * @param page_no 页码从0 开始
     * @return 返回的参数 id  --  type:int -- 唯一标识
     *                repair_status --- 故障类型
     *                repair_flag --- 故障状态
     *                repair_address --- 故障地址
     *                repair_phone ---
     */
    @GET("aftersale/service/orderinfo/route/{company_id}/{repair_account}/{repair_status}/{page_no}")
    Observable<BaseBossModel<ArrayList<RepairDetailInfoModel>>> getRouteRepairList(@Path("company_id")String company_id,
                                                                                   @Path("repair_account")String repair_account,
                                                                                   @Path("repair_status")int repair_status,
                                                                                   @Path("page_no")int page_no);

    /**
     * 服务商版故障登录接口
     * aftersale/repair/login?serviceUserid=&password=
     * serviceUserid	用户名
     * password	Md5 加密后密码
     * 备注：password/serviceUserid 为空为异常，按异常处理。
     * @param serviceUserid 服务商用户ID
     * @param password  密码
     * 失败错误码:YZMCW  密码已过期过期
     *           ZCMCW  密码错误
     * @return
     */
    @GET("aftersale/repair/login")
    Observable<BaseBossModel<ServiceUserModel>> serviceLogin(@Query("serviceUserid") String serviceUserid,
                                                             @Query("password") String password);
    /**
     * 服务商版故障自动登录接口
     * ansynw30/aftersale/repair/loginByToken?serviceUserid=参数一&token
     * serviceUserid	用户名
     * token Md5	加密后密码
     * 备注： token/serviceUserid  为空为异常，按异常处理。
     * @param serviceUserid 服务商用户ID
     * @param token  密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("aftersale/repair/loginByToken")
    Observable<BaseBossModel<ServiceUserModel>> serviceAutoLogin(@Field("serviceUserid") String serviceUserid,
                                                                 @Field("token") String token);

    /**
     * 服务商版获取验证码
     * aftersale/sendCode?serviceUserid=
     * 备注：serviceUserid 为空为异常，按异常处理系统异常报错。
     * @param serviceUserid 服务商用户ID
     *
     * @return
     */
    @GET("aftersale/sendCode")
    Observable<BaseBossModel<String>> getServiceCode(@Query("serviceUserid") String serviceUserid);


    /**
     * 服务商版ios意见反馈
     * aftersale/suggest
     *
     * @param content  反馈内容
     * @param username  反馈人手机号
     * @param userId 反馈人id
     * @param terminal  反馈终端  1.aftersale 2.route_u 3.bossU (大於 2)
     *
     * @return
     */
    @GET("aftersale/suggest")
    Observable<BaseBossModel<Object>> serviceSuggest(@Query("content") String content,
                                              @Query("username") String username,
                                              @Query("userId") String userId,
                                              @Query("terminal") String terminal);

    /**
     * 服务商版故障忘记密码
     * aftersale/forgetpassword
     *
     * @param serviceUserid  当前申请密码的账户名
     * @param password  新密码
     * @param password2  确认密码
     * @param vcode  验证码
     * @return
     */
    @GET("aftersale/forgetpassword")
    Observable<BaseBossModel<Object>> forgetServicePsd(@Query("serviceUserid") String serviceUserid,
                                                       @Query("password") String password,
                                                       @Query("password2") String password2,
                                                       @Query("vcode") String vcode);

    /**
     * 服务商版故障修改密码
     * aftersale/update/password
     *
     * @param serviceUserid  服务商用户ID
     * @param password  新密码
     * @param password2  确认密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("aftersale/update/password")
    Observable<BaseBossModel<Object>> modifyServiceUserPassword(@Field("serviceUserid") String serviceUserid,
                                                                @Field("password") String password,
                                                                @Field("password2") String password2);

    /**
     * 获取服务商每月评价结果
     * aftersale/assess
     *
     * @param serviceUserid  当前登陆serviceUserid
     *
     * @return
     */
    @GET("aftersale/assess")
    Observable<BaseBossModel<ServiceHomeDataModel>> getServiceHomeData(@Query("serviceUserid") String serviceUserid);

    /**
     * 杀死指定token
     * appSettings/changeTokenInfo/{managerId}
     *
     * @param managerId  当前登陆id
     *
     * @return
     */
    @POST("appSettings/changeTokenInfo/{managerId}")
    Observable<BaseBossModel<Object>> changeTokenId(@Path("managerId") String managerId,
                                                    @Query("tokenId") String tokenId,
                                                    @Query("tokenType") String tokenType,
                                                    @Query("iosType") String iosType,
                                                    @Query("versionNum") String versionNum);

    /**
     * 更新ios的token
     * appSettings/changeTokenInfoForSysUser/tempId
     * @param sysUserId    当前登陆id
     *
     * @return
     */
    @POST("appSettings/changeTokenInfoForSysUser/tempId")
    Observable<BaseBossModel<Object>> changeTokenIdBoss(@Query("sysUserId") String sysUserId,
                                                        @Query("tokenId") String tokenId,
                                                        @Query("tokenType") String tokenType,
                                                        @Query("iosType") String iosType,
                                                        @Query("versionNum") String versionNum);
    /**
     * 服务商版ios设置邮箱
     * appSettings/setMail
     *
     * @param email  email
     * @param userName  用户名
     * @param type  返回1成功
     *
     * @return
     */
    @POST("appSettings/setMail")
    Observable<BaseBossModel<Object>> setMail(@Query("email") String email,
                                              @Query("username") String userName,
                                              @Query("type") String type);
    /**
     * 服务商版ios意见反馈
     * appSettings/suggest
     *
     * @param content  反馈内容
     * @param username  反馈人手机号
     * @param userId 反馈人id
     * @param terminal  反馈终端  1.android 2.ios
     *
     * @return
     */
    @POST("appSettings/suggest")
    Observable<BaseBossModel<Object>> setFeedBack(@Query("content") String content,
                                                  @Query("username") String username,
                                                  @Query("userId") String userId,
                                                  @Query("terminal") String terminal);

    /**
     * 获取消息列表
     *
     * @param serviceUserid  当前登陆=serviceUserid
     * @param pageno  页码
     * @param pagesize  返回的数量
     *
     * @return
     */
    @GET("message/getlist")
    Observable<BaseBossModel<ArrayList<ServiceMessageModel>>> getServiceMsgList(@Query("serviceUserid") String serviceUserid,
                                                        @Query("pageno") int pageno,
                                                        @Query("pagesize") int pagesize);

    /**
     * 获取未读消息数量
     *
     * @param serviceUserid  当前登陆=serviceUserid
     *
     * @return
     */
    @GET("message/count")
    Observable<BaseBossModel<Integer>> getMsgCount(@Query("serviceUserid") String serviceUserid);

    /**
     * 将所有消息标记为已读
     *
     * @param serviceUserid  当前登陆=serviceUserid
     *
     * @return
     */
    @GET("message/readall")
    Observable<BaseBossModel<Object>> readAll(@Query("serviceUserid") String serviceUserid);

    /**
     * 删除消息
     *
     * @param id  当前登陆消息id
     *
     * @return
     */
    @GET("message/delete")
    Observable<BaseBossModel<Object>> deleteMsg(@Query("id") long id);

    /**
     * 标记单条消息为已读
     *
     * @param id  当前登陆消息id
     *
     * @return
     */
    @GET("message/read")
    Observable<BaseBossModel<Object>> readMsg(@Query("id") long id);

    /**
     * 服务商接单
     *
     * @param serviceUserid  当前登陆服务商id
     * @param id  当前故障订单id
     *
     * @return
     */
    @GET("aftersale/receipt/{serviceUserid}/{id}")
    Observable<BaseBossModel<Object>> takeOrder(@Path("serviceUserid") String serviceUserid,
                                                @Path("id") long id);

    /**
     * 服务商处理故障
     *
     * @param handle_des  处理描述
     * @param id  故障订单id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("aftersale/deal")
    Observable<BaseBossModel<Object>> handleFault(@Field("handle_des") String handle_des,
                                                  @Field("id") long id);

    /**
     * 服务商故障预约
     *
     * @param appointment_reason  预约原因
     * @param appointment_time  预约时间
     * @param id            故障订单id
     * @return
     */
    @FormUrlEncoded
    @POST("aftersale/appointment")
    Observable<BaseBossModel<Object>> appoint(@Field("appointment_reason") String appointment_reason,
                                              @Field("appointment_time") String appointment_time,
                                              @Field("id") long id);

    /**
     * 服务商报修转单
     *
     * @param machine_brand  饮料机品牌
     * @param acceptance_tel  验收电话
     * @param acceptance_name  验收人
     * @param id            故障订单id
     * @return
     */
    @FormUrlEncoded
    @POST("aftersale/slip")
    Observable<BaseBossModel<Object>> transferFault(@Field("machine_brand") String machine_brand,
                                                    @Field("acceptance_tel") String acceptance_tel,
                                                    @Field("acceptance_name") String acceptance_name,
                                                    @Field("id") long id);

    /**
     * 更新token
     *
     * @param serviceUserid  当前登陆服务商id
     *
     * @return
     */
    @GET("aftersale/changeTokenInfo/{serviceUserid}")
    Observable<BaseBossModel<Object>> updateServiceToken(@Path("serviceUserid") String serviceUserid,
                                                         @Query("tokenId") String tokenId,
                                                         @Query("tokenType") String tokenType,
                                                         @Query("iosType") String iosType,
                                                         @Query("versionNum") String versionNum);


    /**
     * 再次提醒
     *
     * @param account boss或服务商的id
     * @param id 故障提报订单id
     *
     * @return
     */
    @GET("aftersale/callrepair/{account}/{id}")
    Observable<BaseBossModel<Object>>remindRepair(@Path("account")String account,
                                                  @Path("id")long id);

    /**
     * 取消工单
     *
     * @param account boss或服务商的id
     * @param id 故障提报订单id
     *
     * @return
     */
    @GET("aftersale/cancelrepair/{account}/{id}")
    Observable<BaseBossModel<Object>>cancelRepair(@Path("account")String account,
                                                  @Path("id")long id);

    /**
     * 删除工单
     *
     * @param account boss或服务商的id
     * @param id 故障提报订单id
     *
     * @return
     */
    @GET("aftersale/deleterepair/{account}/{id}")
    Observable<BaseBossModel<Object>>deleteRepair(@Path("account")String account,
                                                  @Path("id")long id);



}
