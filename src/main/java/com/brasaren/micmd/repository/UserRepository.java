/*
 * Wraps the app's REST calls for sign-in, sign-up, profile, doctor, payment, device, SMS, upgrade
 * and scoring as ObservedApiOperation objects, plus uploads of files into object storage. Each
 * public method only builds an operation; nothing goes out until its request() runs, and each run
 * builds or clones a fresh Retrofit call and posts one reply into the MutableLiveData it was
 * handed. A 2xx reply posts the parsed body, or for some methods a new empty response. A non-2xx
 * reply posts an empty response filled from the error, and a transport failure posts status
 * "error" with a fixed message.
 */
package com.brasaren.micmd.repository;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.request.ActiveRequest;
import com.brasaren.micmd.data.api.request.CPModel;
import com.brasaren.micmd.data.api.request.ChargeRequest;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.request.DeviceRequest;
import com.brasaren.micmd.data.api.request.DoctorAuthoriza;
import com.brasaren.micmd.data.api.request.DoctorBasic;
import com.brasaren.micmd.data.api.request.FeedBackRequest;
import com.brasaren.micmd.data.api.request.LogoutRequest;
import com.brasaren.micmd.data.api.request.PatientAuthoriza;
import com.brasaren.micmd.data.api.request.RecommendRequest;
import com.brasaren.micmd.data.api.request.ScoreRequest;
import com.brasaren.micmd.data.api.request.SendSmsRequest;
import com.brasaren.micmd.data.api.request.SignatureRequest;
import com.brasaren.micmd.data.api.request.SmsCodeRequest;
import com.brasaren.micmd.data.api.request.UpgradeRequest;
import com.brasaren.micmd.data.api.request.UseInfoRequest;
import com.brasaren.micmd.data.api.request.ValidateSmsRequest;
import com.brasaren.micmd.data.api.response.BaseResponse;
import com.brasaren.micmd.data.api.response.CPResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.ForgotPassResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.LogoutResponse;
import com.brasaren.micmd.data.api.response.OrderResponse;
import com.brasaren.micmd.data.api.response.PaymentResponse;
import com.brasaren.micmd.data.api.response.RecommendRsp;
import com.brasaren.micmd.data.api.response.ResetPassRequest;
import com.brasaren.micmd.data.api.response.SignInRequest;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.util.AppUtil;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance holds the service; the operations keep their own state in their captured
 * arguments and the MutableLiveData given to request(), so concurrent operations do not interfere
 * through this object.
 */
@Singleton
public class UserRepository {

    /**
     * Read through UserRepository.this inside the anonymous operations and directly by
     * operation(); final, so every operation built by this instance talks to the same service.
     */
    private final RestApiService apiService;

    @Inject
    AppPreferences appPreferences;

    /**
     * The injector calls this once for the singleton; the service must be stored here because
     * every operation built later dereferences it when its request() runs, not when it is built.
     */
    @Inject
    public UserRepository(AppExecutors appExecutors, RestApiService apiService, UserDao userDao, AppPreferences appPreferences) {
        this.apiService = apiService;
        this.appPreferences = appPreferences;
    }

    /**
     * The role is boxed as Integer, so a null role is passed into SignInRequest unchanged; the
     * reply lands in the same SignInResponse type that getUserInfoById and uploadPatientHead post.
     */
    public ObservedApiOperation<SignInResponse> signInWithEmail(final String phone, final String password, final Integer role) {
        // Each call to signInWithEmail returns a new operation, and each request() on it sends a
        // new call, so the same operation can be requested again after a reply.
        return new ObservedApiOperation<SignInResponse>() {
            @Override
            public void request(MutableLiveData<SignInResponse> result) {
                // The request body is built inside request(), so a retry sends the phone, password
                // and role captured when signInWithEmail was called, never values changed later by
                // the caller.
                UserRepository.this.apiService.signInWithEmail(new SignInRequest(phone, password, role)).enqueue(new Callback<SignInResponse>() {
                    @Override
                    public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                        // This default object is only posted on the non-2xx path; on a 2xx reply
                        // it is thrown away in favour of the parsed body.
                        SignInResponse resp = new SignInResponse();
                        if (response.isSuccessful()) {
                            // Whatever status the parsed body carries, it is posted unchanged
                            // below, so observers must read getStatus() themselves; a 2xx reply
                            // with no body posts null.
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            // The default response created above gets its error details from the
                            // raw Retrofit response, whose body is null on this path, so the
                            // parsed body is never consulted for error codes.
                            resp.fillInErrorInfo(response);
                        }
                        // postValue may be called from whichever thread runs the callback;
                        // observers see the value later on the main thread, and if two posts land
                        // before delivery only the second one is seen.
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<SignInResponse> call, Throwable t) {
                        // onFailure means no HTTP reply arrived at all (for example no connection
                        // or a timeout), so there is no status code to copy and a fixed message is
                        // used instead.
                        SignInResponse resp = new SignInResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * The caller supplies the whole SignUpRequest, so no fields are checked or filled in here; the
     * routing of replies matches signInWithEmail step for step.
     */
    public ObservedApiOperation<SignUpResponse> signUpWithRequest(final SignUpRequest signUpRequest) {
        return new ObservedApiOperation<SignUpResponse>() {
            @Override
            public void request(MutableLiveData<SignUpResponse> result) {
                // The service method is invoked inside request(), which gives a fresh Call per
                // run; a Retrofit Call cannot be enqueued twice, so building it here is what lets
                // the operation be requested again.
                UserRepository.this.apiService.signUpWithRequest(signUpRequest).enqueue(new Callback<SignUpResponse>() {
                    @Override
                    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                        SignUpResponse resp = new SignUpResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<SignUpResponse> call, Throwable t) {
                        SignUpResponse resp = new SignUpResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Takes no arguments, so every request() asks for the same specialty list; the reply body is
     * posted whole for observers to read.
     */
    public ObservedApiOperation<SpecialtyResponse> getSpecialtyResponse() {
        return new ObservedApiOperation<SpecialtyResponse>() {
            @Override
            public void request(MutableLiveData<SpecialtyResponse> result) {
                UserRepository.this.apiService.getSpecialty().enqueue(new Callback<SpecialtyResponse>() {
                    @Override
                    public void onResponse(Call<SpecialtyResponse> call, Response<SpecialtyResponse> response) {
                        SpecialtyResponse resp = new SpecialtyResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<SpecialtyResponse> call, Throwable t) {
                        SpecialtyResponse resp = new SpecialtyResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Both ids are passed straight to the service in the order given, with no null or empty check
     * here.
     */
    public ObservedApiOperation<SignInResponse> getUserInfoById(String userId, String docId) {
        return new ObservedApiOperation<SignInResponse>() {
            @Override
            public void request(MutableLiveData<SignInResponse> result) {
                UserRepository.this.apiService.getUserInfoById(userId, docId).enqueue(new Callback<SignInResponse>() {
                    @Override
                    public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                        SignInResponse resp = new SignInResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            // Reached for non-2xx codes such as 404 when the user or doctor id is
                            // unknown to the server; observers get the empty response with error
                            // info instead of user data.
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<SignInResponse> call, Throwable t) {
                        SignInResponse resp = new SignInResponse();
                        resp.setStatus("error");
                        // The transport-failure message here is "网络错误", while the other methods in
                        // this class post "网络不稳定"; code that matches on the message text has to
                        // accept both.
                        resp.setMessage("网络错误");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Same shape as getSpecialtyResponse: no arguments, parsed body posted on 2xx, filled error
     * object otherwise.
     */
    public ObservedApiOperation<LanguageResponse> getLanguage() {
        return new ObservedApiOperation<LanguageResponse>() {
            @Override
            public void request(MutableLiveData<LanguageResponse> result) {
                UserRepository.this.apiService.getLanguage().enqueue(new Callback<LanguageResponse>() {
                    @Override
                    public void onResponse(Call<LanguageResponse> call, Response<LanguageResponse> response) {
                        LanguageResponse resp = new LanguageResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<LanguageResponse> call, Throwable t) {
                        LanguageResponse resp = new LanguageResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };

    }

    /**
     * Uploads go to object storage through the OSS client from OssConfig rather than through the
     * REST service, and the posted UploadResponse carries success plus, when it succeeds, the
     * storage key in fid.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String filePath) {
        return new ObservedApiOperation<UploadResponse>() {
            @Override
            public void request(MutableLiveData<UploadResponse> result) {
                // The File is built inside request(), so the path is only resolved when the
                // operation runs; it is captured by the success callback below to report the file
                // name.
                File file = new File(filePath);
                // The extension is taken from the file name alone, so the file's contents are not
                // inspected; a name with no extension gives whatever getExtensionName returns for
                // that case.
                String fileType = AppUtil.getExtensionName(file.getName());
                // The key is the configured directory, a random UUID and the extension
                // concatenated with nothing in between; because the UUID is new on every
                // request(), uploading the same file twice yields two different keys and never
                // overwrites an earlier object.
                final String objectKey = OssConfig.getInstance().getDirectory() + UUID.randomUUID().toString() + fileType;

                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(OssConfig.getInstance().getBUCKET_NAME(), objectKey, filePath);


                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }
                });

                // asyncPutObject returns at once; exactly one of the two callbacks runs later,
                // each posting one UploadResponse, so observers always receive an answer.
                OssConfig.getInstance().getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult response) {
                        // fid is the object key built above, not a server-side id;
                        // uploadPatientHead forwards it as the user's head value.
                        UploadResponse resp = new UploadResponse() ;
                        resp.setFid(objectKey);
                        // The original local file name is reported, not the random key, so callers
                        // can show the name the user picked.
                        resp.setFileName(file.getName());
                        resp.setSuccess(true);
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        UploadResponse resp = new UploadResponse() ;
                        // Neither the client nor the service exception is copied into the
                        // response, so observers learn only that the upload failed; fid and file
                        // name stay at whatever a new UploadResponse holds.
                        resp.setSuccess(false);
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The list request carries no filter; the parsed body is posted as-is on 2xx.
     */
    public ObservedApiOperation<CountryResponse> getCountries() {
        return new ObservedApiOperation<CountryResponse>() {
            @Override
            public void request(MutableLiveData<CountryResponse> result) {
                UserRepository.this.apiService.getCountryList().enqueue(new Callback<CountryResponse>() {
                    @Override
                    public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                        CountryResponse resp = new CountryResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CountryResponse> call, Throwable t) {
                        CountryResponse resp = new CountryResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Unlike the sign-in methods, this one never reads the reply body: a 2xx reply posts a newly
     * created ForgotPassResponse, so any status or message the server sent is not seen by
     * observers.
     */
    public ObservedApiOperation<ForgotPassResponse> resetPassword(final String phone, final String password, final String code) {
        return new ObservedApiOperation<ForgotPassResponse>() {
            @Override
            public void request(MutableLiveData<ForgotPassResponse> result) {
                // The phone, new password and code travel together in one ResetPassRequest; the
                // code is checked by the server, not here.
                UserRepository.this.apiService.resetPassword(new ResetPassRequest(phone, password, code)).enqueue(new Callback<ForgotPassResponse>() {
                    @Override
                    public void onResponse(Call<ForgotPassResponse> call, Response<ForgotPassResponse> response) {
                        ForgotPassResponse resp = new ForgotPassResponse();
                        // Only the failure branch is handled; for any 2xx code the empty response
                        // created above is posted with its default fields.
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<ForgotPassResponse> call, Throwable t) {
                        ForgotPassResponse resp = new ForgotPassResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Posts a new CPResponse on 2xx without reading the body, so a 2xx reply is the only success
     * signal observers get.
     */
    public ObservedApiOperation<CPResponse> changePassword(final CPModel cpModel) {
        return new ObservedApiOperation<CPResponse>() {
            @Override
            public void request(MutableLiveData<CPResponse> result) {
                // The CPModel instance given by the caller is sent as-is and held by the
                // operation, so changes made to it before request() runs are included in what is
                // sent.
                UserRepository.this.apiService.changePassword(cpModel).enqueue(new Callback<CPResponse>() {
                    @Override
                    public void onResponse(Call<CPResponse> call, Response<CPResponse> response) {
                        CPResponse resp = new CPResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CPResponse> call, Throwable t) {
                        CPResponse resp = new CPResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });


            }
        };
    }

    /**
     * The session id is wrapped in a LogoutRequest; like changePassword, a 2xx reply posts a new
     * LogoutResponse and the body is not read.
     */
    public ObservedApiOperation<LogoutResponse> logout(final String sessionId) {
        return new ObservedApiOperation<LogoutResponse>() {
            @Override
            public void request(MutableLiveData<LogoutResponse> result) {
                UserRepository.this.apiService.logout(new LogoutRequest(sessionId)).enqueue(new Callback<LogoutResponse>() {
                    @Override
                    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                        LogoutResponse resp = new LogoutResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<LogoutResponse> call, Throwable t) {
                        LogoutResponse resp = new LogoutResponse();
                        // Message is set before status here, the reverse of most methods; both
                        // fields end up the same as elsewhere.
                        resp.setMessage("网络不稳定");
                        resp.setStatus("error");
                        result.postValue(resp);
                    }
                });


            }
        };
    }

    /**
     * Title, content and user id are combined into one FeedBackRequest built per request(); a 2xx
     * reply posts an empty CommonResponse.
     */
    public ObservedApiOperation<CommonResponse> feedBack(String title, String content, String userId) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.feedBack(new FeedBackRequest(title, content, userId)).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Sends the caller's UseInfoRequest with no separate user id argument, unlike
     * changeDoctorInfo, which also passes the id on its own.
     */
    public ObservedApiOperation<CommonResponse> changeUserInfo(final UseInfoRequest useInfoRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.changeUserInfo(useInfoRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The user id is read from the request object and passed as a separate service argument as
     * well as inside the body, so both must agree; a null id reaches the service unchanged.
     */
    public ObservedApiOperation<CommonResponse> changeDoctorInfo(final UseInfoRequest useInfoRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.changeDoctorInfo(useInfoRequest.getUserId(), useInfoRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }


        };
    }

    /**
     * Same pattern as changeDoctorInfo: the id comes from the DescriptionRequest and is sent both
     * separately and in the body.
     */
    public ObservedApiOperation<CommonResponse> changeDescription(final DescriptionRequest descriptionRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.changeDescription(descriptionRequest.getUserId(), descriptionRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setMessage("网络不稳定");
                        resp.setStatus("error");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Builds an ActiveRequest from the flag and user id and posts an empty CommonResponse on 2xx;
     * the server's reply body is not examined.
     */
    public ObservedApiOperation<CommonResponse> changeActive(final String userId, boolean active) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Built inside request() with the argument order (active, userId), so each run
                // sends a new body holding the values captured at build time.
                ActiveRequest activeRequest = new ActiveRequest(active, userId);
                UserRepository.this.apiService.changeActive(userId, activeRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (!response.isSuccessful()) {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * page and size are forwarded unchecked, so zero or negative values reach the server; the
     * parsed PaymentResponse is posted as-is.
     */
    public ObservedApiOperation<PaymentResponse> getPaymentRecord(String userId, int page, int size) {
        return new ObservedApiOperation<PaymentResponse>() {
            @Override
            public void request(MutableLiveData<PaymentResponse> result) {
                UserRepository.this.apiService.paymentRecord(userId, page, size).enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        PaymentResponse resp = new PaymentResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        PaymentResponse resp = new PaymentResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * One order fetched by id; on a non-2xx reply such as an unknown id, observers get an empty
     * OrderResponse with error info.
     */
    public ObservedApiOperation<OrderResponse> getOrderById(String orderId) {
        return new ObservedApiOperation<OrderResponse>() {
            @Override
            public void request(MutableLiveData<OrderResponse> result) {
                UserRepository.this.apiService.getOrderById(orderId).enqueue(new Callback<OrderResponse>() {
                    @Override
                    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                        OrderResponse resp = new OrderResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<OrderResponse> call, Throwable t) {
                        OrderResponse resp = new OrderResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The user id comes from the ChargeRequest and is sent alongside it; doctorBasicInfoUpgrade
     * reaches the same service method with a different body type.
     */
    public ObservedApiOperation<CommonResponse> charge(final ChargeRequest chargeRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.charge(chargeRequest.getUserId(), chargeRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * addDevice and deleteDevice take the same request type and differ only in the service method
     * they call.
     */
    public ObservedApiOperation<CommonResponse> addDevice(final DeviceRequest deviceRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.addDevice(deviceRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Mirrors addDevice; the caller's DeviceRequest is sent unchanged and the parsed body is
     * posted on 2xx.
     */
    public ObservedApiOperation<CommonResponse> deleteDevice(final DeviceRequest deviceRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.deleteDevice(deviceRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The type integer selects the purpose of the code on the server side and is passed through
     * without checks; sendSmsCode reaches the same service method with a different request type.
     */
    public ObservedApiOperation<CommonResponse> sendSms(final String phone, final int type) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.sendSms(new SendSmsRequest(phone, type)).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Phone and type should match those of the sendSms call that produced the code; this method
     * does not check that, it only forwards the three values.
     */
    public ObservedApiOperation<CommonResponse> validateSmsCode(final String phone, final int type, final String code) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.validateSmsCode(new ValidateSmsRequest(phone, type, code)).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * The version string is wrapped in an UpgradeRequest; whether an upgrade exists is decided by
     * the server and read from the posted body.
     */
    public ObservedApiOperation<UpgradeResponse> upgrade(final String version) {
        return new ObservedApiOperation<UpgradeResponse>() {
            @Override
            public void request(MutableLiveData<UpgradeResponse> result) {
                UserRepository.this.apiService.upgrade(new UpgradeRequest(version)).enqueue(new Callback<UpgradeResponse>() {
                    @Override
                    public void onResponse(Call<UpgradeResponse> call, Response<UpgradeResponse> response) {
                        UpgradeResponse resp = new UpgradeResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<UpgradeResponse> call, Throwable t) {
                        UpgradeResponse resp = new UpgradeResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Fetches temporary storage credentials through the REST service; this method only posts them,
     * it does not install them into the OSS client used by uploadImage.
     */
    public ObservedApiOperation<StsResponse> getOSSSts() {
        return new ObservedApiOperation<StsResponse>() {
            @Override
            public void request(MutableLiveData<StsResponse> result) {
                UserRepository.this.apiService.getOssSts().enqueue(new Callback<StsResponse>() {
                    @Override
                    public void onResponse(Call<StsResponse> call, Response<StsResponse> response) {
                        StsResponse resp = new StsResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<StsResponse> call, Throwable t) {
                        StsResponse resp = new StsResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The user id is passed separately from the ScoreRequest body; the reply is the parsed
     * CommonResponse on 2xx.
     */
    public ObservedApiOperation<CommonResponse> score(String userId, ScoreRequest scoreRequest) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.score(userId, scoreRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * getConsultationScore and getDoctorScore post the same response type and differ only in the
     * second id and the service method.
     */
    public ObservedApiOperation<ConsultationScoreResponse> getConsultationScore(String userId, String scoreId) {
        return new ObservedApiOperation<ConsultationScoreResponse>() {
            @Override
            public void request(MutableLiveData<ConsultationScoreResponse> result) {
                UserRepository.this.apiService.getConsultationScore(userId, scoreId).enqueue(new Callback<ConsultationScoreResponse>() {
                    @Override
                    public void onResponse(Call<ConsultationScoreResponse> call, Response<ConsultationScoreResponse> response) {
                        ConsultationScoreResponse resp = new ConsultationScoreResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<ConsultationScoreResponse> call, Throwable t) {
                        ConsultationScoreResponse resp = new ConsultationScoreResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Looks up by doctor id instead of score id, with the same routing of replies as
     * getConsultationScore.
     */
    public ObservedApiOperation<ConsultationScoreResponse> getDoctorScore(String userId, String docId) {
        return new ObservedApiOperation<ConsultationScoreResponse>() {
            @Override
            public void request(MutableLiveData<ConsultationScoreResponse> result) {
                UserRepository.this.apiService.getDoctorScore(userId, docId).enqueue(new Callback<ConsultationScoreResponse>() {
                    @Override
                    public void onResponse(Call<ConsultationScoreResponse> call, Response<ConsultationScoreResponse> response) {
                        ConsultationScoreResponse resp = new ConsultationScoreResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<ConsultationScoreResponse> call, Throwable t) {
                        ConsultationScoreResponse resp = new ConsultationScoreResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Success handling matches the other methods, but a non-2xx reply is treated differently, as
     * noted below.
     */
    public ObservedApiOperation<RecommendRsp> getRecommend(String userId) {
        return new ObservedApiOperation<RecommendRsp>() {
            @Override
            public void request(MutableLiveData<RecommendRsp> result) {
                UserRepository.this.apiService.getRecommend(userId).enqueue(new Callback<RecommendRsp>() {
                    @Override
                    public void onResponse(Call<RecommendRsp> call, Response<RecommendRsp> response) {
                        RecommendRsp resp = new RecommendRsp();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            // A non-2xx reply only gets the fixed network message; status is left
                            // unset and fillInErrorInfo is not called, so the HTTP error details
                            // are not passed to observers.
                            resp.setMessage("网络不稳定");
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<RecommendRsp> call, Throwable t) {
                        RecommendRsp resp = new RecommendRsp();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Posts the server's parsed body on 2xx; the user id and request are forwarded separately.
     */
    public ObservedApiOperation<CommonResponse> setRecommend(String userId, RecommendRequest request) {
        return new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                UserRepository.this.apiService.setRecommend(userId, request).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }

                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });

            }
        };
    }

    /**
     * Signs in with an SMS code in place of a password, through the same endpoint as
     * signInWithEmail.
     */
    public ObservedApiOperation<SignInResponse> signInWithSmsCode(final String phone, final String code, final int role) {
        // Building the Call here fixes phone, code and role now; operation() clones it for each
        // request(), so the original Call is never run itself.
        return operation(apiService.signInWithEmail(new SignInRequest(phone, code, null, role)), SignInResponse::new);
    }

    public ObservedApiOperation<SignInResponse> loginThirdByPwd(final SignInRequest request) {
        // Sends a request object the caller built in full; loginThirdBySms has the same body, so
        // the only difference between the two is what the caller put into the request.
        return operation(apiService.signInWithEmail(request), SignInResponse::new);
    }

    public ObservedApiOperation<SignInResponse> loginThirdBySms(final SignInRequest request) {
        // Identical to loginThirdByPwd apart from its name; both post a SignInResponse through
        // operation().
        return operation(apiService.signInWithEmail(request), SignInResponse::new);
    }

    /**
     * Asks for an SMS code through the same endpoint as sendSms; on success the reply's data is the
     * flag that code sign-in sends back.
     */
    public ObservedApiOperation<CommonResponse> sendSmsCode(final SmsCodeRequest request) {
        // Unlike sendSms, the caller builds the request, so no phone or type arguments are wrapped
        // here.
        return operation(apiService.sendSms(request), CommonResponse::new);
    }

    public ObservedApiOperation<CommonResponse> doctorOauthCert(String userId, DoctorAuthoriza request) {
        // The user id and the DoctorAuthoriza body are both fixed when this method runs; each
        // request() sends a clone of that call.
        return operation(apiService.doctorAuthorization(userId, request), CommonResponse::new);
    }

    /**
     * Experience, price and interval go to the same endpoint as charge.
     */
    public ObservedApiOperation<CommonResponse> doctorBasicInfoUpgrade(String userId, DoctorBasic request) {
        // The userId argument is used directly, whereas charge reads the id out of its request
        // object.
        return operation(apiService.charge(userId, request), CommonResponse::new);
    }

    public ObservedApiOperation<CommonResponse> patientAuthoriza(String userId, String fullName, String idCard) {
        // The name and id card number are wrapped into a PatientAuthoriza at build time, so later
        // requests resend those same values.
        return operation(apiService.patientAuthorization(userId, new PatientAuthoriza(fullName, idCard)), CommonResponse::new);
    }

    public ObservedApiOperation<CommonResponse> setSignature(String userId, SignatureRequest request) {
        // The SignatureRequest is fixed at build time and sent with the separate user id on every
        // request().
        return operation(apiService.setSignature(userId, request), CommonResponse::new);
    }

    /**
     * Puts the file into storage as uploadImage does, then makes its object key the user's head.
     * The reply carries the updated user; a failed upload posts status "error" and sends nothing
     * to the server.
     */
    public ObservedApiOperation<SignInResponse> uploadPatientHead(String userId, String filePath) {
        // Posts into the caller's result only once per request(): either the head-change reply or
        // an error response, never both.
        return new ObservedApiOperation<SignInResponse>() {
            @Override
            public void request(MutableLiveData<SignInResponse> result) {
                // A fresh upload operation is built on every request(), so each attempt gets its
                // own random storage key.
                ObservedApiOperation<UploadResponse> upload = uploadImage(filePath);
                // The upload posts its reply on the main thread, where send() is called.
                upload.complete().observeForever(new Observer<UploadResponse>() {
                    @Override
                    public void onChanged(UploadResponse uploadResponse) {
                        // Removing itself on the first value makes the observer one-shot;
                        // observeForever has no lifecycle owner, so without this it would stay
                        // attached and react again to any later value of the same upload.
                        upload.complete().removeObserver(this);
                        // Only a successful upload leads to the server call; the fid checked here
                        // is the storage key set in uploadImage's success callback.
                        if (uploadResponse.isSuccess()) {
                            UseInfoRequest request = new UseInfoRequest();
                            request.setUserId(userId);
                            // The head is set to the storage key, not to a URL, so the server
                            // stores the key that uploadImage generated.
                            request.setHead(uploadResponse.getFid());
                            // Runs the head-change call straight into the outer result, so its
                            // reply (or its error or failure response) is what observers of
                            // uploadPatientHead receive.
                            operation(apiService.changeHead(userId, request), SignInResponse::new).request(result);
                        } else {
                            SignInResponse resp = new SignInResponse();
                            resp.setStatus("error");
                            resp.setMessage("图片上传失败");
                            result.postValue(resp);
                        }
                    }
                });
                // The observer is attached first, and only then is the upload started, so the
                // reply it posts finds a listener in place.
                upload.send();
            }
        };
    }

    /** Makes a new empty response of one type. */
    private interface EmptyResponse<T extends BaseResponse> {
        /**
         * Each call must return a new instance, as the constructor references passed to
         * operation() do, so no response object is shared between two replies.
         */
        T create();
    }

    /**
     * Sends a copy of call on each request() and posts the reply as the operations above do: the
     * body of a 2xx reply, else the error filled into an empty response, or status "error" with
     * "网络不稳定" when no reply came.
     */
    private <T extends BaseResponse> ObservedApiOperation<T> operation(final Call<T> call, final EmptyResponse<T> empty) {
        // The returned operation holds one template call and clones it on each request(), so it
        // can be requested any number of times.
        return new ObservedApiOperation<T>() {
            @Override
            public void request(MutableLiveData<T> result) {
                // A Retrofit Call can be enqueued only once, and clone() gives a new call for the
                // same HTTP request; without it a second request() on the same operation would
                // fail.
                call.clone().enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        // Created before the branch so the non-2xx path has an object to fill; on
                        // a 2xx reply it is replaced by the parsed body.
                        T resp = empty.create();
                        if (response.isSuccessful()) {
                            // The body is posted whatever status it carries, and a 2xx reply with
                            // no body posts null, the same as the hand-written methods above.
                            resp = response.body();
                        } else {
                            // For example a 401 reply leaves the body null, so the new empty
                            // response receives the error info and is posted with it.
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        // A fresh instance for the failure path too, so fields set here never leak
                        // into a response created for another request.
                        T resp = empty.create();
                        resp.setStatus("error");
                        resp.setMessage("网络不稳定");
                        result.postValue(resp);
                    }
                });
            }
        };
    }
}
