package com.brasaren.micmd.data.api;

import com.brasaren.micmd.data.api.request.ActiveRequest;
import com.brasaren.micmd.data.api.request.AddDiagnosis;
import com.brasaren.micmd.data.api.request.AddFileRequest;
import com.brasaren.micmd.data.api.request.AddFolderRequest;
import com.brasaren.micmd.data.api.request.CPModel;
import com.brasaren.micmd.data.api.request.ChangeGroupNameRequest;
import com.brasaren.micmd.data.api.request.ChangeNameRequest;
import com.brasaren.micmd.data.api.request.ChannelInRequest;
import com.brasaren.micmd.data.api.request.ChargeRequest;
import com.brasaren.micmd.data.api.request.ChartRecordRequest;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.ConsultationStartRequest;
import com.brasaren.micmd.data.api.request.CreateGroup;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.request.DeviceRequest;
import com.brasaren.micmd.data.api.request.DirectoryAppRequest;
import com.brasaren.micmd.data.api.request.DoctorAuthoriza;
import com.brasaren.micmd.data.api.request.DoctorBasic;
import com.brasaren.micmd.data.api.request.EhrDeleteRequest;
import com.brasaren.micmd.data.api.request.EhrRequest;
import com.brasaren.micmd.data.api.request.FeedBackRequest;
import com.brasaren.micmd.data.api.request.InvitedDoctorRequest;
import com.brasaren.micmd.data.api.request.LogoutRequest;
import com.brasaren.micmd.data.api.request.MessageRequest;
import com.brasaren.micmd.data.api.request.PatientAuthoriza;
import com.brasaren.micmd.data.api.request.RTCRoomRequest;
import com.brasaren.micmd.data.api.request.RecommendRequest;
import com.brasaren.micmd.data.api.request.RequestConsultationRequest;
import com.brasaren.micmd.data.api.request.ScoreRequest;
import com.brasaren.micmd.data.api.request.SendSmsRequest;
import com.brasaren.micmd.data.api.request.SignatureRequest;
import com.brasaren.micmd.data.api.request.SmsCodeRequest;
import com.brasaren.micmd.data.api.request.UpdateEhrRequest;
import com.brasaren.micmd.data.api.request.UpgradeRequest;
import com.brasaren.micmd.data.api.request.UseInfoRequest;
import com.brasaren.micmd.data.api.request.ValidateSmsRequest;
import com.brasaren.micmd.data.api.request.WithdrawRequest;
import com.brasaren.micmd.data.api.response.CPResponse;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.ChannelResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.data.api.response.ConsultationResponse;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.DiagnosisDetailResponse;
import com.brasaren.micmd.data.api.response.DiagnosisResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.api.response.EhrResponse;
import com.brasaren.micmd.data.api.response.ForgotPassRequest;
import com.brasaren.micmd.data.api.response.ForgotPassResponse;
import com.brasaren.micmd.data.api.response.HealthyOffsetResponse;
import com.brasaren.micmd.data.api.response.HealthyResponse;
import com.brasaren.micmd.data.api.response.IncomeResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.LogoutResponse;
import com.brasaren.micmd.data.api.response.MessageListResponse;
import com.brasaren.micmd.data.api.response.OrderResponse;
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.data.api.response.PayOrderResponse;
import com.brasaren.micmd.data.api.response.PaymentResponse;
import com.brasaren.micmd.data.api.response.PermissionResposne;
import com.brasaren.micmd.data.api.response.PreConsultationResponse;
import com.brasaren.micmd.data.api.response.RecommendRsp;
import com.brasaren.micmd.data.api.response.ResetPassRequest;
import com.brasaren.micmd.data.api.response.SendMessageResponse;
import com.brasaren.micmd.data.api.response.SignInRequest;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.SignatureResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.StatisticsResponse;
import com.brasaren.micmd.data.api.response.StsNotSignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.api.response.VerifyCodeRequest;
import com.brasaren.micmd.data.api.response.WithdrawResponse;
import com.brasaren.micmd.model.PaymentModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service for the app's HTTP API. Every method returns a Call that is sent only when
 * execute() or enqueue() runs, and each Call can run only once, so a retry needs clone() or a
 * fresh call.
 */
public interface RestApiService {
    /**
     * sign in
     *
     * @param request data
     * @return reponse
     */
    @POST("/public/api/signin")
    Call<SignInResponse> signInWithEmail(@Body SignInRequest request);

    /**
     * sign up
     *
     * @param signUpRequest auth data
     * @return reponse
     */
    @POST("/public/api/signup")
    Call<SignUpResponse> signUpWithRequest(@Body SignUpRequest signUpRequest);

    /**
     * logout
     *
     * @param request userid
     * @return response
     */
    @POST("/api/account/logout")
    Call<LogoutResponse> logout(@Body LogoutRequest request);

    /**
     * change device token
     *
     * @param request id & token
     * @return response
     */
    @POST("/api/account/device")
    Call<CommonResponse> addDevice(@Body DeviceRequest request);

    /**
     * Request verification code via email
     *
     * @param forgotPassRequest email
     * @return response
     */
    @POST("/public/api/forgotpassword")
    Call<ForgotPassResponse> requestVerifyCodeViaEmail(@Body ForgotPassRequest forgotPassRequest);

    /**
     * Verify verification code from email
     *
     * @param verifyCodeRequest code
     * @return response
     */
    @POST("/public/api/verification")
    Call<ForgotPassResponse> verifyCode(@Body VerifyCodeRequest verifyCodeRequest);

    /**
     * Reset Password
     *
     * @param resetPassRequest email, password, verificationcode
     * @return response
     */
    @POST("/public/api/reset")
    Call<ForgotPassResponse> resetPassword(@Body ResetPassRequest resetPassRequest);

    /**
     * Upload image
     *
     * @param bytes image byte data
     * @return response
     */
    @POST("/upload/submit")
    Call<UploadResponse> uploadImage(@Body RequestBody bytes);

    /**
     * Patient or doctor info change
     *
     * @param useInfoRequest params
     * @return response
     */
    @POST("/api/account/info")
    Call<CommonResponse> changeUserInfo(@Body UseInfoRequest useInfoRequest);

    /**
     * get user info
     *
     * @param userId user_id
     * @param id     id of the user to look up
     * @return response
     */
    @GET("/api/user/{user_id}/user")
    Call<SignInResponse> getUserInfoById(@Path("user_id") String userId, @Query("userid") String id);

    /**
     * get message list
     *
     * @param userId    user_id
     * @param channelId channel_id
     * @param begin     time
     * @param end       time
     * @param page      page number
     * @param size      page size
     * @return response
     */
    @GET("/api/user/{user_id}/channel/{channel_id}/message")
    Call<MessageListResponse> getMessageList(@Path("user_id") String userId, @Path("channel_id") String channelId, @Query("begin") String begin,
                                             @Query("end") String end, @Query("page") int page, @Query("size") int size);

    /**
     * get my patient list
     *
     * @param userId user_id
     * @param page   page number
     * @param size   page size
     * @return response
     */
    @GET("/api/doctor/{user_id}/patient")
    Call<PatientResponse> getMyPatient(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * get diagnosis list
     *
     * @param userId user_id
     * @param page   page number
     * @param size   page size
     * @return response
     */
    @GET("/api/user/{user_id}/diagnosis")
    Call<DiagnosisResponse> patientDiagnosis(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * get diagnosis list
     *
     * @param userId user_id
     * @param page   page number
     * @param size   page size
     * @return response
     */
    @GET("/api/doctor/{user_id}/diagnosis")
    Call<DiagnosisResponse> doctorDiagnosis(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * get diagnosis detail
     *
     * @param role   param
     * @param userId user_id
     * @param id     diagnosisId
     * @return response
     */
    @GET("/api/{path}/{user_id}/diagnosisdetail")
    Call<DiagnosisDetailResponse> getDiagnosisDetail(@Path("path") String role, @Path("user_id") String userId, @Query("id") String id);

    /**
     * get oss sts
     *
     * @return response
     */
    @GET("/api/account/ossauth")
    Call<StsResponse> getOssSts();

    /**
     * change doctor info
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/profile")
    Call<CommonResponse> changeDoctorInfo(@Path("user_id") String userId, @Body UseInfoRequest request);

    /**
     * get language
     *
     * @return reponse
     */
    @GET("/public/api/language")
    Call<LanguageResponse> getLanguage();

    /**
     * get country
     *
     * @return reponse
     */
    @GET("/public/api/country")
    Call<CountryResponse> getCountryList();

    /**
     * get specialty
     *
     * @return response
     */
    @GET("/public/api/specialty")
    Call<SpecialtyResponse> getSpecialty();

    /**
     * get doctor list
     *
     * @param page        page number
     * @param size        page size
     * @param specialties specialty
     * @param text        text
     * @return response
     */
    @GET("/api/doctor")
    Call<DoctorListResponse> getDoctorList(@Query("page") int page, @Query("size") int size, @Query("specialties") String specialties, @Query("text") String text);

    /**
     * get preConsulation list
     *
     * @param userId user_id
     * @param page   page number
     * @param size   page size
     * @return response
     */
    @GET("/api/user/{user_id}/preconsultation")
    Call<PreConsultationResponse> getPreConsultations(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * send preConsultation accept msg
     *
     * @param request params
     * @return response
     */
    @POST("/api/consultation/accept")
    Call<CommonResponse> sendConsultationAccept(@Body ConsultationRequest request);

    /**
     * send preConsultation reject msg
     *
     * @param request params
     * @return response
     */
    @POST("/api/consultation/reject")
    Call<CommonResponse> sendConsultationReject(@Body ConsultationRequest request);

    /**
     * send preConsultation cancel msg
     *
     * @param request params
     * @return response
     */
    @POST("/api/consultation/cancel")
    Call<CommonResponse> sendConsultationCancel(@Body ConsultationRequest request);

    /**
     * send video room info to server
     *
     * @param request params
     * @return response
     */
    @POST("/api/grouproom/clientinfo")
    Call<CommonResponse> sendVideoClientInfo(@Body RTCRoomRequest request);

    /**
     * leave video room
     *
     * @param request params
     * @return response
     */
    @POST("/api/grouproom/leave")
    Call<CommonResponse> sendLeaveVideoRoom(@Body RTCRoomRequest request);

    /**
     * change my active state
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/active")
    Call<CommonResponse> changeActive(@Path("user_id") String userId, @Body ActiveRequest request);

    /**
     * get my statistics
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/doctor/{user_id}/statistics")
    Call<StatisticsResponse> getStatistics(@Path("user_id") String userId);

    /**
     * get my channel list
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/user/{user_id}/channel")
    Call<ChannelResponse> getChannelList(@Path("user_id") String userId);

    /**
     * get my channel detail
     *
     * @param userId    user_id
     * @param channelId channel.id
     * @return response
     */
    @GET("/api/user/{user_id}/channel/{channel_id}")
    Call<ChannelDetailResponse> getChannelDetail(@Path("user_id") String userId, @Path("channel_id") String channelId);

    /**
     * send sms request
     *
     * @param request params
     * @return response
     */
    @POST("/public/api/sms")
    Call<CommonResponse> sendSms(@Body SendSmsRequest request);

    /**
     * send sms request with the phone's ip instead of an sms type
     *
     * @param request params
     * @return response
     */
    @POST("/public/api/sms")
    Call<CommonResponse> sendSms(@Body SmsCodeRequest request);

    /**
     * validate sms code
     *
     * @param request params
     * @return response
     */
    @POST("/public/api/code")
    Call<CommonResponse> validateSmsCode(@Body ValidateSmsRequest request);

    /**
     * change my description
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/description")
    Call<CommonResponse> changeDescription(@Path("user_id") String userId, @Body DescriptionRequest request);

    /**
     * get my income
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/doctor/{user_id}/income")
    Call<IncomeResponse> getIncome(@Path("user_id") String userId);

    /**
     * get my payment record
     *
     * @param userId user_id
     * @param page   page
     * @param size   size
     * @return response
     */
    @GET("/api/user/{user_id}/purchase")
    Call<PaymentResponse> paymentRecord(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * get my withdraw record
     *
     * @param userId user_id
     * @param page   page
     * @param size   size
     * @return response
     */
    @GET("/api/doctor/{user_id}/withdraw")
    Call<WithdrawResponse> getWithdrawRecord(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * create new group chat
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/channel")
    Call<CreateGroupResponse> createChannel(@Path("user_id") String userId, @Body CreateGroup request);

    /**
     * add diagnosis
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/diagnosis")
    Call<CommonResponse> addDiagnosis(@Path("user_id") String userId, @Body AddDiagnosis request);

    /**
     * charge
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/charge")
    Call<CommonResponse> charge(@Path("user_id") String userId, @Body ChargeRequest request);

    /**
     * charge, with experience, price and interval from a DoctorBasic
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/charge")
    Call<CommonResponse> charge(@Path("user_id") String userId, @Body DoctorBasic request);

    /**
     * send doctor authorization for review
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/authorization")
    Call<CommonResponse> doctorAuthorization(@Path("user_id") String userId, @Body DoctorAuthoriza request);

    /**
     * send patient authorization
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/authorization")
    Call<CommonResponse> patientAuthorization(@Path("user_id") String userId, @Body PatientAuthoriza request);

    /**
     * change head to an uploaded image
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/head")
    Call<SignInResponse> changeHead(@Path("user_id") String userId, @Body UseInfoRequest request);


    /**
     * set last view time
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/lastview")
    Call<CommonResponse> setLastViewTime(@Path("user_id") String userId, @Body ConsultationRequest request);

    /**
     * get ehr file list
     *
     * @param userId         user_id
     * @param request_userId patient userid
     * @return response
     */
    @GET("/api/user/{user_id}/ehr")
    Call<EhrDirectoryResponse> getUserEhrfiles(@Path("user_id") String userId, @Query("userid") String request_userId);

    /**
     * add folder
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/ehr")
    Call<EhrResponse> addFolder(@Path("user_id") String userId, @Body AddFolderRequest request);

    /**
     * change folder
     *
     * @param userId  user_id
     * @param ehrId   ehr_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/ehr/{ehr_id}/update")
    Call<CommonResponse> changeFolderName(@Path("user_id") String userId, @Path("ehr_id") String ehrId, @Body ChangeNameRequest request);

    /**
     * delete folder
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/ehrdelete")
    Call<CommonResponse> deleteFolder(@Path("user_id") String userId, @Body EhrDeleteRequest request);

    /**
     * update ehr_request status
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/ehrrequest/update")
    Call<CommonResponse> updateEhrRequest(@Path("user_id") String userId, @Body UpdateEhrRequest request);

    /**
     * delete file
     *
     * @param userId  user_id
     * @param ehrId   ehr_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/ehr/{ehr_id}/delete")
    Call<CommonResponse> deleteFiles(@Path("user_id") String userId, @Path("ehr_id") String ehrId, @Body EhrDeleteRequest request);

    /**
     * upload medical doc
     *
     * @param userId  user_id
     * @param ehrId   ehr_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/ehr/{ehr_id}")
    Call<CommonResponse> addMedicalDoc(@Path("user_id") String userId, @Path("ehr_id") String ehrId, @Body AddFileRequest request);

    /**
     * withdraw
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/withdraw")
    Call<CommonResponse> withdraw(@Path("user_id") String userId, @Body WithdrawRequest request);


    /**
     * Change password
     *
     * @param cpModel params
     * @return response
     */
    @POST("/api/account/password")
    Call<CPResponse> changePassword(@Body CPModel cpModel);

    /**
     * get consulation detail info
     *
     * @param orderId order_id
     * @return response
     */
    @GET("/api/consultation/order/{order_id}")
    Call<ConsultationDetailResponse> getConsultationDetailInfo(@Path("order_id") String orderId);

    /**
     * reject video room
     *
     * @param request params
     * @return response
     */
    @POST("/api/grouproom/reject")
    Call<CommonResponse> sendRejectVideoRoom(@Body RTCRoomRequest request);

    /**
     * send request consultation
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/doctor/{user_id}/consultationrequest")
    Call<CommonResponse> sendRequestConsultation(@Path("user_id") String userId, @Body RequestConsultationRequest request);

    /**
     * delete device
     *
     * @param request params
     * @return response
     */
    @POST("/api/account/deldevice")
    Call<CommonResponse> deleteDevice(@Body DeviceRequest request);

    /**
     * Get order detail by id
     *
     * @param orderId orderId
     * @return response
     */
    @GET("/api/consultation/order/{order_id}")
    Call<OrderResponse> getOrderById(@Path("order_id") String orderId);

    /**
     * prepayment
     *
     * @param paymentModel params
     * @return response
     */
    @POST("/api/user/{user_id}/prepayment")
    Call<PayOrderResponse> prepayment(@Path("user_id") String userId, @Body PaymentModel paymentModel);


    /**
     * consultation start
     *
     * @param request params
     * @return response
     */
    @POST("/api/consultation")
    Call<CommonResponse> sendConsultationStart(@Body ConsultationStartRequest request);

    /**
     * upgrade
     *
     * @param request params
     * @return response
     */
    @POST("/public/api/upgrade")
    Call<UpgradeResponse> upgrade(@Body UpgradeRequest request);

    /**
     * send feedback
     *
     * @param request params
     * @return response
     */
    @POST("/api/app/feedback")
    Call<CommonResponse> feedBack(@Body FeedBackRequest request);

    /**
     * get consultation score
     *
     * @param userId   user_id
     * @param scoreId score_id
     * @return response
     */
    @GET("/api/user/{user_id}/score/{score_id}")
    Call<ConsultationScoreResponse> getConsultationScore(@Path("user_id") String userId, @Path("score_id") String scoreId);

    /**
     * send video room request
     *
     * @param request params
     * @return response
     */
    @POST("/api/grouproom")
    Call<CommonResponse> createVideoRoom(@Body RTCRoomRequest request);

    /**
     * accept video room
     *
     * @param request params
     * @return response
     */
    @POST("/api/grouproom/accept")
    Call<CommonResponse> sendAcceptVideoRoom(@Body RTCRoomRequest request);

    /**
     * merchant channel invited doctor to join group chat
     *
     * @param userId  user_id
     * @param channelId  channel.id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/channel/{channel_id}/join")
    Call<CommonResponse> invitedDoctorToJoinChannel(@Path("user_id") String userId, @Path("channel_id") String channelId, @Body InvitedDoctorRequest request);

    /**
     * send score
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/score")
    Call<CommonResponse> score(@Path("user_id") String userId, @Body ScoreRequest request);

    /**
     * get signature image
     *
     * @param userId  userid
     * @param diagnosisNoteId diagnosisNote.id
     * @return response
     */
    @GET("/api/user/{user_id}/signature/{diagnosis_note_id}")
    Call<SignatureResponse> getSignature(@Path("user_id") String userId, @Path("diagnosis_note_id") String diagnosisNoteId);

    /**
     * set signature
     *
     * @param userId  user_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/signature")
    Call<CommonResponse> setSignature(@Path("user_id") String userId, @Body SignatureRequest request);

    /**
     * get turn server config
     *
     * @return response
     */
    @GET("/api/account/stun")
    Call<StunConfigResponse> getTurnServers();

    /**
     * get ehr status file list
     *
     * @param userId  userid
     * @param doctorId doctorid
     * @return response
     */
    @GET("/api/user/{user_id}/ehrstatus")
    Call<EhrDirectoryResponse> getEhrStatusFiles(@Path("user_id") String userId, @Query("doctorid") String doctorId);

    /**
     * get consultation info
     *
     * @param userId  userid
     * @return response
     */
    @GET("/api/user/{user_id}/consultationstatus")
    Call<CommonResponse> getChannelofConsultation(@Path("user_id") String userId);

    /**
     * set recommend info
     *
     * @param userId  userid
     * @return response
     */
    @POST("/api/user/{user_id}/recommend")
    Call<CommonResponse> setRecommend(@Path("user_id") String userId, @Body RecommendRequest recommendRequest);

    /**
     * get my patient detail list
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/doctor/{user_id}/ehrfiles")
    Call<EhrDirectoryResponse> getMyPatientDetail(@Path("user_id") String userId, @Query("patientid") String patientId);

    /**
     * set ehr directory permission for app
     *
     * @param userId user_id
     * @return response
     */
    @POST("/api/user/{user_id}/ehrpermission/directoryforapp")
    Call<CommonResponse> directoryForApp(@Path("user_id") String userId, @Body DirectoryAppRequest directoryAppRequest);

    /**
     * get doctors without permission
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/user/{user_id}/doctor/withoutpermission")
    Call<PermissionResposne> withoutPermission(@Path("user_id") String userId);

    /**
     * get recommend info
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/user/{user_id}/recommend")
    Call<RecommendRsp> getRecommend(@Path("user_id") String userId);

    /**
     * channel in
     *
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/channelin")
    Call<CommonResponse> getChannelIn(@Path("user_id") String userId, @Body ChannelInRequest request);

    /**
     * change group name
     *
     * @param userId  user_id
     * @param channelId  channel_id
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/channel/{channel_id}/update")
    Call<CommonResponse> changeGroupName(@Path("user_id") String userId, @Path("channel_id") String channelId, @Body ChangeGroupNameRequest request);

    /**
     * get doctor scrore
     *
     * @param userId  user_id
     * @param doctorId  doctor_id
     * @return response
     */
    @GET("/api/user/{user_id}/doctorscore")
    Call<ConsultationScoreResponse> getDoctorScore(@Path("user_id") String userId, @Query("doctor_id") String doctorId);

    /**
     * set health data
     *
     * @param userId  user_id
     * @param chartRecordRequest request params
     * @return response
     */
    @POST("/api/user/{user_id}/health")
    Call<CommonResponse> setHealthyData(@Path("user_id") String userId, @Body ChartRecordRequest chartRecordRequest);


    /**
     * get health data
     *
     * @param userId  user_id
     * @return response
     */
    @GET("/api/user/{user_id}/health")
    Call<HealthyResponse> getHealthyData(@Path("user_id") String userId);

    /**
     * get health statistics
     *
     * @param userId  user_id
     * @return response
     */
    @GET("/api/user/{user_id}/healthstatistics")
    Call<HealthyOffsetResponse> getHealthyOffsetData(@Path("user_id") String userId, @Query("offset") String offset, @Query("type") String type);

    /**
     * send consultation leave msg
     *
     * @param request params
     * @return response
     */
    @POST("/api/consultation/leave")
    Call<CommonResponse> sendConsultationLeave(@Body ConsultationRequest request);

    /**
     * send msg in channel
     *
     * @param request params
     * @return response
     */
    @POST("/api/user/{user_id}/message")
    Call<SendMessageResponse> sendMessage(@Path("user_id") String path, @Body MessageRequest request);

    /**
     * get consultation list
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/user/{user_id}/consultation")
    Call<ConsultationResponse> getConsultations(@Path("user_id") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * put ehr request
     *
     * @param userId user_id
     * @return response
     */
    @POST("/api/doctor/{user_id}/ehrrequest")
    Call<CommonResponse> ehrRequest(@Path("user_id") String userId, @Body EhrRequest ehrRequest);

    /**
     * get doctors with permission
     *
     * @param userId user_id
     * @return response
     */
    @GET("/api/user/{user_id}/doctor/withpermission")
    Call<DoctorListResponse> withPermission(@Path("user_id") String userId);

    /**
     * get not signin oss sts
     *
     * @return response
     */
    @GET("/public/api/config")
    Call<StsNotSignInResponse> getNotSignOssSts();

    /**
     * download voice
     *
     * @param url url
     * @return response
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadVoice(@Url String url);

}
