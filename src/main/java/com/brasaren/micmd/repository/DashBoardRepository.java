/*
 * Adapts calls on RestApiService into ObservedApiOperation objects that observers can run later
 * and watch through a MutableLiveData. Each public method captures its arguments and returns an
 * operation; nothing is sent until that operation's request(result) is invoked, which enqueues one
 * asynchronous Retrofit call. The callback turns the outcome into one postValue on the caller's
 * LiveData: the parsed body for a 2xx reply, a locally created object passed to fillInErrorInfo
 * for any other HTTP code, or a status of "error" with a fixed message when the call fails
 * outright. Apart from the two injected fields, which the constructor sets once, no state is
 * shared between operations, so they may be built and run in any order.
 */
package com.brasaren.micmd.repository;

import android.arch.lifecycle.MutableLiveData;

import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.request.AddDiagnosis;
import com.brasaren.micmd.data.api.request.AddFileRequest;
import com.brasaren.micmd.data.api.request.AddFolderRequest;
import com.brasaren.micmd.data.api.request.ChangeNameRequest;
import com.brasaren.micmd.data.api.request.ChartRecordRequest;
import com.brasaren.micmd.data.api.request.DirectoryAppRequest;
import com.brasaren.micmd.data.api.request.EhrDeleteRequest;
import com.brasaren.micmd.data.api.request.EhrRequest;
import com.brasaren.micmd.data.api.request.UpdateEhrRequest;
import com.brasaren.micmd.data.api.request.WithdrawRequest;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.ChannelResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.data.api.response.ConsultationResponse;
import com.brasaren.micmd.data.api.response.DiagnosisDetailResponse;
import com.brasaren.micmd.data.api.response.DiagnosisResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.api.response.EhrResponse;
import com.brasaren.micmd.data.api.response.HealthyOffsetResponse;
import com.brasaren.micmd.data.api.response.HealthyResponse;
import com.brasaren.micmd.data.api.response.IncomeResponse;
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.data.api.response.PermissionResposne;
import com.brasaren.micmd.data.api.response.PreConsultationResponse;
import com.brasaren.micmd.data.api.response.SignatureResponse;
import com.brasaren.micmd.data.api.response.StatisticsResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.WithdrawResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.model.EhrFileModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The injector hands out one shared instance per component that carries this scope. Sharing is
 * harmless here because the instance holds only the two injected references, and each operation
 * keeps its own captured arguments.
 */
@Singleton
public class DashBoardRepository {

    @Inject
    AppPreferences appPreferences;

    /**
     * Final and set only by the constructor. Every operation below enqueues its call on this
     * service, so a test can pass a fake RestApiService here and drive all of the callbacks
     * without a network.
     */
    private final RestApiService apiService;

    /**
     * Only stores the two dependencies and starts no request, so building the repository has no
     * network side effects and can happen before any user data is available.
     */
    @Inject
    public DashBoardRepository(RestApiService apiService, AppPreferences appPreferences) {
        this.apiService = apiService;
        this.appPreferences = appPreferences;
    }

    /**
     * Builds a paged doctor query without sending it. The anonymous class captures page, size,
     * specialties and hospital at this point, and each later call to request sends those same
     * values, so running one operation twice issues two identical calls.
     */
    public ObservedApiOperation<DoctorListResponse> getDoctorList(int page, int size, String specialties,String hospital) {
        return new ObservedApiOperation<DoctorListResponse>() {

            // Returns as soon as the call is enqueued. The outcome reaches observers only through
            // postValue, which hands the value to the main thread, so a result can arrive after
            // the caller has moved on to other work.
            @Override
            public void request(MutableLiveData<DoctorListResponse> result) {
                // A new Call is created on every run of request. That matters because a Retrofit
                // Call can be enqueued only once, and enqueuing a reused one throws
                // IllegalStateException.
                apiService.getDoctorList(page,size,specialties,hospital).enqueue(new Callback<DoctorListResponse>() {
                    @Override
                    public void onResponse(Call<DoctorListResponse> call, Response<DoctorListResponse> response) {
                        // Fallback object for replies that are not 2xx. This is the only method
                        // that also passes it to fillInErrorInfo before the status code is
                        // checked; on a 2xx reply it is replaced by the parsed body.
                        DoctorListResponse resp = new DoctorListResponse();
                        resp.fillInErrorInfo(response);
                        // isSuccessful covers HTTP codes 200 to 299. A 200 with a JSON body posts
                        // the parsed object. A 204 carries no body, so body() returns null and
                        // observers receive null, which they must be ready to handle.
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            // For codes such as 401 or 500, Retrofit leaves body() null and keeps
                            // the payload in the raw response. The locally created object is
                            // therefore posted, carrying whatever fillInErrorInfo derives from
                            // that response.
                            resp.fillInErrorInfo(response);
                        }
                        // One value is posted per HTTP reply. Values posted before the main thread
                        // handles them are coalesced, so if two replies reach the same LiveData in
                        // quick succession, observers may see only the later one.
                        result.postValue(resp);

                    }

                    // Retrofit calls this instead of onResponse when no usable reply exists, for
                    // example after a timeout, a dropped connection or a body that cannot be
                    // converted. The "error" status lets observers tell this path apart from
                    // answers the server gave.
                    @Override
                    public void onFailure(Call<DoctorListResponse> call, Throwable t) {
                        DoctorListResponse resp = new DoctorListResponse();
                        resp.setStatus("error");
                        // The message is the same fixed literal in every onFailure handler of this
                        // class. A change to its wording has to be made in all of them together,
                        // or different screens will show different texts.
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches the channel list for one user. userId is forwarded to getChannelList without any
     * check, so a null or empty id is left for the service and the server to handle.
     */
    public ObservedApiOperation<ChannelResponse> getChannelResponse(String userId) {
        return new ObservedApiOperation<ChannelResponse>() {

            @Override
            public void request(MutableLiveData<ChannelResponse> result) {
                apiService.getChannelList(userId).enqueue(new Callback<ChannelResponse>() {
                    @Override
                    public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
                        // Placeholder that is posted only on a non-2xx reply. On a 2xx reply it is
                        // dropped in favour of the parsed body, and that body may itself be null.
                        ChannelResponse resp = new ChannelResponse();

                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            // Only this branch fills in error details. On this path the status and
                            // message come from fillInErrorInfo, not from a body the server sent
                            // in its success format.
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);

                    }

                    @Override
                    public void onFailure(Call<ChannelResponse> call, Throwable t) {
                        // A new object is built on each failure, so an observer never receives the
                        // same instance twice and cannot mistake an older result for a new one.
                        ChannelResponse resp = new ChannelResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches statistics for a single user as a StatisticsResponse. The call takes no paging
     * parameters, so one reply carries the whole result.
     */
    public ObservedApiOperation<StatisticsResponse> getStatistics(String userId) {
        return new ObservedApiOperation<StatisticsResponse>() {

            @Override
            public void request(MutableLiveData<StatisticsResponse> result) {

                // userId is read from the captured parameter when request runs, not when
                // getStatistics is called. Because Java captures the parameter's value, both
                // moments see the same value.
                apiService.getStatistics(userId).enqueue(new Callback<StatisticsResponse>() {
                    @Override
                    public void onResponse(Call<StatisticsResponse> call, Response<StatisticsResponse> response) {
                        StatisticsResponse resp = new StatisticsResponse();

                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        // The MutableLiveData passed in belongs to the caller. This class does not
                        // keep it after the callback, so running the operation against a fresh
                        // LiveData gives a separate stream of results.
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<StatisticsResponse> call, Throwable t) {
                        StatisticsResponse resp = new StatisticsResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }


    /**
     * Fetches a paged consultation list for userId. page and size are forwarded exactly as given,
     * so the caller must choose the numbering the server expects, for example whether the first
     * page is 0 or 1.
     */
    public ObservedApiOperation<ConsultationResponse> getConsultation(String userId, int page, int size) {
        return new ObservedApiOperation<ConsultationResponse>() {

            @Override
            public void request(MutableLiveData<ConsultationResponse> result) {

                // No offset is computed here. With page 3 and size 10, the service receives 3 and
                // 10, not an item offset of 30.
                apiService.getConsultations(userId, page, size).enqueue(new Callback<ConsultationResponse>() {
                    @Override
                    public void onResponse(Call<ConsultationResponse> call, Response<ConsultationResponse> response) {
                        ConsultationResponse resp = new ConsultationResponse();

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
                    public void onFailure(Call<ConsultationResponse> call, Throwable t) {
                        // The generic type of the callback ties this object to
                        // ConsultationResponse, so the failure result always matches the type the
                        // LiveData declares.
                        ConsultationResponse resp = new ConsultationResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Uses the same paging contract as getConsultation but calls getPreConsultations instead. It
     * posts PreConsultationResponse, so its LiveData cannot be shared with the consultation list.
     */
    public ObservedApiOperation<PreConsultationResponse> getPreConsultation(String userId, int page, int size) {
        return new ObservedApiOperation<PreConsultationResponse>() {

            @Override
            public void request(MutableLiveData<PreConsultationResponse> result) {

                apiService.getPreConsultations(userId, page, size).enqueue(new Callback<PreConsultationResponse>() {
                    @Override
                    public void onResponse(Call<PreConsultationResponse> call, Response<PreConsultationResponse> response) {
                        PreConsultationResponse resp = new PreConsultationResponse();

                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            // On this path the object's status and message come only from
                            // fillInErrorInfo. Observers see the same shape of error they get from
                            // every other operation here.
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<PreConsultationResponse> call, Throwable t) {
                        PreConsultationResponse resp = new PreConsultationResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches the patients linked to userId through getMyPatient, one page at a time. For example,
     * page 2 with size 20 reaches the service as exactly those two numbers.
     */
    public ObservedApiOperation<PatientResponse> getPatients(String userId, int page, int size) {
        return new ObservedApiOperation<PatientResponse>() {

            @Override
            public void request(MutableLiveData<PatientResponse> result) {

                apiService.getMyPatient(userId, page, size).enqueue(new Callback<PatientResponse>() {
                    @Override
                    public void onResponse(Call<PatientResponse> call, Response<PatientResponse> response) {
                        PatientResponse resp = new PatientResponse();

                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            // A non-2xx reply never reaches the parsed-body path, so a server
                            // error cannot leave a half-filled patient list in the LiveData.
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<PatientResponse> call, Throwable t) {
                        PatientResponse resp = new PatientResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches one patient's record directory, passing the ids in the order doctorId, patientId. It
     * posts the same EhrDirectoryResponse type as the file-listing operations further down, so one
     * observer can handle either result.
     */
    public ObservedApiOperation<EhrDirectoryResponse> getMyPatientDetail(String doctorId, String patientId) {
        return new ObservedApiOperation<EhrDirectoryResponse>() {

            @Override
            public void request(MutableLiveData<EhrDirectoryResponse> result) {

                // The argument order must match the RestApiService declaration. Swapping the two
                // String ids would still compile but would query the wrong records.
                apiService.getMyPatientDetail(doctorId, patientId).enqueue(new Callback<EhrDirectoryResponse>() {
                    @Override
                    public void onResponse(Call<EhrDirectoryResponse> call, Response<EhrDirectoryResponse> response) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();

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
                    public void onFailure(Call<EhrDirectoryResponse> call, Throwable t) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * The user id for the call is read from ehrRequest, and the same object is also sent as the
     * body. Because the read happens inside request, a null ehrRequest throws NullPointerException
     * only when the operation is run, not when it is built.
     */
    public ObservedApiOperation<CommonResponse> ehrRequest(EhrRequest ehrRequest) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // getUserId is called anew on every run, so changes made to ehrRequest between
                // building and running the operation affect both the id and the body that are
                // sent.
                apiService.ehrRequest(ehrRequest.getUserId(), ehrRequest).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * type chooses the endpoint: 0 sends the query to patientDiagnosis, and any other value, such
     * as 1 or -1, sends it to doctorDiagnosis. Both post DiagnosisResponse, so observers cannot
     * tell from the type which endpoint answered.
     */
    public ObservedApiOperation<DiagnosisResponse> getDiagnosis(String userId, int page, int size, int type) {
        return new ObservedApiOperation<DiagnosisResponse>() {

            @Override
            public void request(MutableLiveData<DiagnosisResponse> result) {
                // The branch is evaluated on every run, but type is captured once, so a given
                // operation always calls the same endpoint.
                if (type == 0) {
                    apiService.patientDiagnosis(userId, page, size).enqueue(new Callback<DiagnosisResponse>() {
                        @Override
                        public void onResponse(Call<DiagnosisResponse> call, Response<DiagnosisResponse> response) {
                            DiagnosisResponse resp = new DiagnosisResponse();

                            if (response.isSuccessful()) {
                                resp = response.body();
                                if (resp != null && "success".equals(resp.getStatus())) {

                                }
                            } else {
                                // This handler is the same as the one in the doctor branch below.
                                // A change to how errors are reported has to be made in both
                                // branches.
                                resp.fillInErrorInfo(response);
                            }
                            result.postValue(resp);
                        }

                        @Override
                        public void onFailure(Call<DiagnosisResponse> call, Throwable t) {
                            DiagnosisResponse resp = new DiagnosisResponse();
                            resp.setStatus("error");
                            resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                            result.postValue(resp);
                        }
                    });
                } else {
                    // userId, page and size are passed in the same order as in the patient branch;
                    // only the endpoint differs.
                    apiService.doctorDiagnosis(userId, page, size).enqueue(new Callback<DiagnosisResponse>() {
                        @Override
                        public void onResponse(Call<DiagnosisResponse> call, Response<DiagnosisResponse> response) {
                            DiagnosisResponse resp = new DiagnosisResponse();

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
                        public void onFailure(Call<DiagnosisResponse> call, Throwable t) {
                            DiagnosisResponse resp = new DiagnosisResponse();
                            resp.setStatus("error");
                            resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                            result.postValue(resp);
                        }
                    });
                }
            }
        };
    }

    /**
     * Fetches a signature for one note of a user. userId and noteId are forwarded in that order,
     * and both are plain Strings, so swapping them would not be caught by the compiler.
     */
    public ObservedApiOperation<SignatureResponse> getSignature(String userId, String noteId) {
        return new ObservedApiOperation<SignatureResponse>() {

            @Override
            public void request(MutableLiveData<SignatureResponse> result) {

                apiService.getSignature(userId, noteId).enqueue(new Callback<SignatureResponse>() {
                    @Override
                    public void onResponse(Call<SignatureResponse> call, Response<SignatureResponse> response) {
                        SignatureResponse resp = new SignatureResponse();

                        if (response.isSuccessful()) {
                            // A 2xx reply with an empty body posts null rather than the
                            // placeholder created above.
                            resp = response.body();

                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<SignatureResponse> call, Throwable t) {
                        SignatureResponse resp = new SignatureResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches income data for userId. There are no paging parameters, unlike getWithdraw, which
     * lists records page by page.
     */
    public ObservedApiOperation<IncomeResponse> getIncome(String userId) {
        return new ObservedApiOperation<IncomeResponse>() {

            @Override
            public void request(MutableLiveData<IncomeResponse> result) {

                apiService.getIncome(userId).enqueue(new Callback<IncomeResponse>() {
                    @Override
                    public void onResponse(Call<IncomeResponse> call, Response<IncomeResponse> response) {
                        IncomeResponse resp = new IncomeResponse();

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
                    public void onFailure(Call<IncomeResponse> call, Throwable t) {
                        IncomeResponse resp = new IncomeResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches withdrawal records for userId, page by page. page and size are forwarded unchanged,
     * in the same way as the other paged lists.
     */
    public ObservedApiOperation<WithdrawResponse> getWithdraw(String userId, int page, int size) {
        return new ObservedApiOperation<WithdrawResponse>() {

            @Override
            public void request(MutableLiveData<WithdrawResponse> result) {

                apiService.getWithdrawRecord(userId, page, size).enqueue(new Callback<WithdrawResponse>() {
                    @Override
                    public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {
                        WithdrawResponse resp = new WithdrawResponse();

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
                    public void onFailure(Call<WithdrawResponse> call, Throwable t) {
                        WithdrawResponse resp = new WithdrawResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Submits a withdrawal. The id argument is read from withdrawRequest.getUserId(), and the
     * whole request is sent as the body, so the id and the body come from one object.
     */
    public ObservedApiOperation<CommonResponse> withdraw(WithdrawRequest withdrawRequest) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // A failed submission is reported once as status "error" and is not retried here.
                // Any retry is up to the caller, who should keep in mind that a timeout does not
                // show whether the server acted.
                apiService.withdraw(withdrawRequest.getUserId(), withdrawRequest).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * userId is passed for both parameters of getUserEhrfiles. A caller that needs two different
     * ids there has to use another method or add one.
     */
    public ObservedApiOperation<EhrDirectoryResponse> getUserEhrfiles(String userId) {
        return new ObservedApiOperation<EhrDirectoryResponse>() {

            @Override
            public void request(MutableLiveData<EhrDirectoryResponse> result) {
                // Both arguments are read from the one captured parameter, so they are equal on
                // every run.
                apiService.getUserEhrfiles(userId, userId).enqueue(new Callback<EhrDirectoryResponse>() {
                    @Override
                    public void onResponse(Call<EhrDirectoryResponse> call, Response<EhrDirectoryResponse> response) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();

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
                    public void onFailure(Call<EhrDirectoryResponse> call, Throwable t) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }


    /**
     * status is a free-form String forwarded to getEhrStatusFiles without validation. The set of
     * accepted values is decided outside this class.
     */
    public ObservedApiOperation<EhrDirectoryResponse> getUserEhrStatusfiles(String userId, String status) {
        return new ObservedApiOperation<EhrDirectoryResponse>() {

            @Override
            public void request(MutableLiveData<EhrDirectoryResponse> result) {
                apiService.getEhrStatusFiles(userId, status).enqueue(new Callback<EhrDirectoryResponse>() {
                    @Override
                    public void onResponse(Call<EhrDirectoryResponse> call, Response<EhrDirectoryResponse> response) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();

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
                    public void onFailure(Call<EhrDirectoryResponse> call, Throwable t) {
                        EhrDirectoryResponse resp = new EhrDirectoryResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * id is used twice: as the first argument of addFolder and as the second constructor argument
     * of AddFolderRequest, next to name. The body and the call therefore carry the same id.
     */
    public ObservedApiOperation<EhrResponse> addFolder(String id, String name) {
        return new ObservedApiOperation<EhrResponse>() {

            @Override
            public void request(MutableLiveData<EhrResponse> result) {
                // The AddFolderRequest is built inside request, so each run sends a new body
                // object made from the same captured name and id.
                apiService.addFolder(id, new AddFolderRequest(name, id)).enqueue(new Callback<EhrResponse>() {
                    @Override
                    public void onResponse(Call<EhrResponse> call, Response<EhrResponse> response) {
                        EhrResponse resp = new EhrResponse();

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
                    public void onFailure(Call<EhrResponse> call, Throwable t) {
                        EhrResponse resp = new EhrResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * ids is wrapped in an EhrDeleteRequest as given. An empty list is still sent, and whether
     * that is rejected is left to the server.
     */
    public ObservedApiOperation<CommonResponse> deleteFolder(String id, List<String> ids) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // The list is read when request runs, so items added to it or removed from it
                // after deleteFolder returns but before the operation runs change what is sent.
                apiService.deleteFolder(id, new EhrDeleteRequest(ids)).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * Uses the same body as deleteFolder, an EhrDeleteRequest built from ids, but also passes
     * ehrId between id and the body.
     */
    public ObservedApiOperation<CommonResponse> deleteFiles(String id, String ehrId, List<String> ids) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.deleteFiles(id, ehrId, new EhrDeleteRequest(ids)).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * ehrFileModels is captured by reference and handed to AddFileRequest only when request runs,
     * so edits to the list made between building and running the operation are included in the
     * upload.
     */
    public ObservedApiOperation<CommonResponse> addMedicalDocs(String id, String ehrId, List<EhrFileModel> ehrFileModels) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.addMedicalDoc(id, ehrId, new AddFileRequest(ehrFileModels)).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }


    /**
     * Posts DoctorListResponse, the same type that getDoctorList posts, so observers written for
     * that result type can be reused for this one.
     */
    public ObservedApiOperation<DoctorListResponse> withPermission(String id) {
        return new ObservedApiOperation<DoctorListResponse>() {

            @Override
            public void request(MutableLiveData<DoctorListResponse> result) {
                apiService.withPermission(id).enqueue(new Callback<DoctorListResponse>() {
                    @Override
                    public void onResponse(Call<DoctorListResponse> call, Response<DoctorListResponse> response) {
                        DoctorListResponse resp = new DoctorListResponse();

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
                    public void onFailure(Call<DoctorListResponse> call, Throwable t) {
                        DoctorListResponse resp = new DoctorListResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }


    /**
     * Posts PermissionResposne rather than DoctorListResponse, so observers cannot be shared with
     * withPermission even though both take only an id.
     */
    public ObservedApiOperation<PermissionResposne> withoutPermission(String id) {
        return new ObservedApiOperation<PermissionResposne>() {

            @Override
            public void request(MutableLiveData<PermissionResposne> result) {
                apiService.withoutPermission(id).enqueue(new Callback<PermissionResposne>() {
                    @Override
                    public void onResponse(Call<PermissionResposne> call, Response<PermissionResposne> response) {
                        PermissionResposne resp = new PermissionResposne();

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
                    public void onFailure(Call<PermissionResposne> call, Throwable t) {
                        PermissionResposne resp = new PermissionResposne();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * id is used both as the call's first argument and as the first field of DirectoryAppRequest,
     * next to purpose and the list of ehrIds. The body is built at run time from the captured
     * values.
     */
    public ObservedApiOperation<CommonResponse> directoryForApp(String id, String purpose, List<String> ehrIds) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.directoryForApp(id, new DirectoryAppRequest(id, purpose, ehrIds)).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * The body is the caller's AddDiagnosis object as it is. No field of it is set or checked
     * here, and id is passed only as the separate first argument.
     */
    public ObservedApiOperation<CommonResponse> addDiagnosis(String id, AddDiagnosis addDiagnosis) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.addDiagnosis(id, addDiagnosis).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * The caller supplies the ChangeNameRequest body. id and ehrId are passed ahead of it in that
     * order, and none of the three is checked for null here.
     */
    public ObservedApiOperation<CommonResponse> changeFolderName(String id, String ehrId, ChangeNameRequest changeNameRequest) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.changeFolderName(id, ehrId, changeNameRequest).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * path is a plain String passed as the first argument of getDiagnosisDetail. How it is used is
     * fixed by the RestApiService declaration, not by this class.
     */
    public ObservedApiOperation<DiagnosisDetailResponse> getDiagnosisDetail(String path, String id, String noteId) {
        return new ObservedApiOperation<DiagnosisDetailResponse>() {

            @Override
            public void request(MutableLiveData<DiagnosisDetailResponse> result) {
                apiService.getDiagnosisDetail(path, id, noteId).enqueue(new Callback<DiagnosisDetailResponse>() {
                    @Override
                    public void onResponse(Call<DiagnosisDetailResponse> call, Response<DiagnosisDetailResponse> response) {
                        DiagnosisDetailResponse resp = new DiagnosisDetailResponse();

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
                    public void onFailure(Call<DiagnosisDetailResponse> call, Throwable t) {
                        DiagnosisDetailResponse resp = new DiagnosisDetailResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * Fetches details for one channel. id and channelId are forwarded in that order, and the
     * result type differs from getChannelResponse's list type.
     */
    public ObservedApiOperation<ChannelDetailResponse> getChannelDetail(String id, String channelId) {
        return new ObservedApiOperation<ChannelDetailResponse>() {

            @Override
            public void request(MutableLiveData<ChannelDetailResponse> result) {
                apiService.getChannelDetail(id, channelId).enqueue(new Callback<ChannelDetailResponse>() {
                    @Override
                    public void onResponse(Call<ChannelDetailResponse> call, Response<ChannelDetailResponse> response) {
                        ChannelDetailResponse resp = new ChannelDetailResponse();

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
                    public void onFailure(Call<ChannelDetailResponse> call, Throwable t) {
                        ChannelDetailResponse resp = new ChannelDetailResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }


    /**
     * Takes a single id and posts ConsultationDetailResponse. Like every operation here, it
     * reports transport failures through status "error", not through an exception.
     */
    public ObservedApiOperation<ConsultationDetailResponse> getConsultationDetailInfo(String id) {
        return new ObservedApiOperation<ConsultationDetailResponse>() {

            @Override
            public void request(MutableLiveData<ConsultationDetailResponse> result) {
                apiService.getConsultationDetailInfo(id).enqueue(new Callback<ConsultationDetailResponse>() {
                    @Override
                    public void onResponse(Call<ConsultationDetailResponse> call, Response<ConsultationDetailResponse> response) {
                        ConsultationDetailResponse resp = new ConsultationDetailResponse();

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
                    public void onFailure(Call<ConsultationDetailResponse> call, Throwable t) {
                        ConsultationDetailResponse resp = new ConsultationDetailResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * Only ehrId goes into the UpdateEhrRequest body. id is used only as the first argument of
     * updateEhrRequest.
     */
    public ObservedApiOperation<CommonResponse> updateRequest(String id, String ehrId) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.updateEhrRequest(id, new UpdateEhrRequest(ehrId)).enqueue(new Callback<CommonResponse>() {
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
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

    /**
     * Unlike every other operation here, this one takes no parameters, so separate operations
     * built from it send identical calls and are interchangeable.
     */
    public ObservedApiOperation<StunConfigResponse> getTurnServer() {
        return new ObservedApiOperation<StunConfigResponse>() {

            @Override
            public void request(MutableLiveData<StunConfigResponse> result) {
                apiService.getTurnServers().enqueue(new Callback<StunConfigResponse>() {
                    @Override
                    public void onResponse(Call<StunConfigResponse> call, Response<StunConfigResponse> response) {
                        StunConfigResponse resp = new StunConfigResponse();

                        if (response.isSuccessful()) {
                            resp = response.body();
                            // A 2xx reply whose body cannot be read as StunConfigResponse goes to
                            // onFailure, not here, because the conversion error is raised before
                            // onResponse would be called.
                            if (resp != null && "success".equals(resp.getStatus())) {

                            }
                        } else {
                            resp.fillInErrorInfo(response);
                        }
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<StunConfigResponse> call, Throwable t) {
                        StunConfigResponse resp = new StunConfigResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Fetches health data for userId with no further filters. getHealthyOffsetData below adds a
     * type and an offset to the same kind of query.
     */
    public ObservedApiOperation<HealthyResponse> getHealthyData(String userId) {
        return new ObservedApiOperation<HealthyResponse>() {

            @Override
            public void request(MutableLiveData<HealthyResponse> result) {
                apiService.getHealthyData(userId).enqueue(new Callback<HealthyResponse>() {
                    @Override
                    public void onResponse(Call<HealthyResponse> call, Response<HealthyResponse> response) {
                        HealthyResponse resp = new HealthyResponse();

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
                    public void onFailure(Call<HealthyResponse> call, Throwable t) {
                        HealthyResponse resp = new HealthyResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }


    /**
     * type and offset are Strings and are forwarded as given. An offset of "7" reaches the service
     * as that text, so any number formatting is up to the caller.
     */
    public ObservedApiOperation<HealthyOffsetResponse> getHealthyOffsetData(String userId, String type, String offset) {
        return new ObservedApiOperation<HealthyOffsetResponse>() {

            @Override
            public void request(MutableLiveData<HealthyOffsetResponse> result) {
                apiService.getHealthyOffsetData(userId, type, offset).enqueue(new Callback<HealthyOffsetResponse>() {
                    @Override
                    public void onResponse(Call<HealthyOffsetResponse> call, Response<HealthyOffsetResponse> response) {
                        HealthyOffsetResponse resp = new HealthyOffsetResponse();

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
                    public void onFailure(Call<HealthyOffsetResponse> call, Throwable t) {
                        HealthyOffsetResponse resp = new HealthyOffsetResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };
    }

    /**
     * Writes a ChartRecordRequest for userId. A transport failure posts status "error" even if the
     * server stored the record before the connection dropped, so blindly retrying could write it
     * twice.
     */
    public ObservedApiOperation<CommonResponse> setHealthyData(String userId, ChartRecordRequest chartRecordRequest) {
        return new ObservedApiOperation<CommonResponse>() {

            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.setHealthyData(userId, chartRecordRequest).enqueue(new Callback<CommonResponse>() {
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
                        // This post ends the operation. The callback keeps no reference to result
                        // afterwards, so the LiveData's lifetime is controlled entirely by the
                        // caller.
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        CommonResponse resp = new CommonResponse();
                        resp.setStatus("error");
                        resp.setMessage("\u7f51\u7edc\u4e0d\u7a33\u5b9a");

                        result.postValue(resp);
                    }
                });
            }
        };

    }

}
