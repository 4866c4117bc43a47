/*
 * Wraps each chat, consultation, video-room, TURN-config and prepayment call of RestApiService,
 * plus voice upload and download through the OSS client held by OssConfig, as an
 * ObservedApiOperation whose request method fills a MutableLiveData. Every REST wrapper has one
 * shape: enqueue the Retrofit call, post the parsed body on an HTTP 2xx reply, post a fresh
 * response with error info on a non-2xx reply, and post a built status "error" response when the
 * call fails outright. Voice upload posts an UploadResponse carrying the generated object key.
 * Voice download reports start, progress, the saved path or an error through a
 * DownloadApkListener, and streams the object into a new file on external storage. The only shared
 * state is the injected service and preferences, read each time an operation runs; no results are
 * cached between calls.
 */
package com.brasaren.micmd.repository;

import android.arch.lifecycle.MutableLiveData;
import android.os.Environment;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.request.ChangeGroupNameRequest;
import com.brasaren.micmd.data.api.request.ChannelInRequest;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.ConsultationStartRequest;
import com.brasaren.micmd.data.api.request.CreateGroup;
import com.brasaren.micmd.data.api.request.InvitedDoctorRequest;
import com.brasaren.micmd.data.api.request.MessageRequest;
import com.brasaren.micmd.data.api.request.RTCRoomRequest;
import com.brasaren.micmd.data.api.request.RequestConsultationRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.MessageListResponse;
import com.brasaren.micmd.data.api.response.PayOrderResponse;
import com.brasaren.micmd.data.api.response.SendMessageResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.model.PaymentModel;
import com.brasaren.micmd.util.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交互中心
 */
@Singleton
public class ChatRepository {

    /**
     * Field-injected and also assigned by the constructor, so it holds a value even when only
     * constructor injection runs. sendMessage reads the signed-in user from it each time its
     * request executes, not when the operation is built.
     */
    @Inject
    AppPreferences appPreferences;

    /**
     * Retrofit service behind every REST wrapper below; set once in the constructor and never
     * reassigned, so all operations share the same client.
     */
    private final RestApiService apiService;

    @Inject
    public ChatRepository(RestApiService apiService, AppPreferences appPreferences) {
        this.apiService = apiService;
        this.appPreferences = appPreferences;
    }

    /**
     * Sends a chat message as the current user. Unlike the user-scoped wrappers it takes no userId
     * argument and reads it from AppPreferences when request runs, so a stored user is a
     * precondition, and a user switch between building and running the operation changes the
     * sender.
     */
    public ObservedApiOperation<SendMessageResponse> sendMessage(MessageRequest message) {
        // The operation object is returned unrun; the Retrofit call sits inside request, so it is
        // sent whenever ObservedApiOperation invokes that method with the LiveData to fill.
        ObservedApiOperation<SendMessageResponse> request = new ObservedApiOperation<SendMessageResponse>() {
            @Override
            public void request(MutableLiveData<SendMessageResponse> result) {
                // enqueue sends the call asynchronously and later delivers exactly one of
                // onResponse or onFailure for it.
                apiService.sendMessage(appPreferences.getUser().getUserId(), message).enqueue(new Callback<SendMessageResponse>() {
                    @Override
                    public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                        // Placeholder used only on the non-2xx path; on the 2xx path it is
                        // replaced by the parsed body.
                        SendMessageResponse resp = new SendMessageResponse();
                        if (response.isSuccessful()) {
                            // A 2xx reply with an empty body leaves resp null, and null is then
                            // what gets posted, so observers must check for null before reading
                            // status or message.
                            resp = response.body();
                            // A 2xx reply can still carry a status other than "success", so
                            // observers judge the outcome from status, not from whether a value
                            // arrived.
                            if (resp != null && "success".equals(resp.getStatus())) {
                            }
                        } else {
                            // Non-2xx reply: the raw Retrofit response is passed to
                            // fillInErrorInfo on the fresh object, so observers still receive a
                            // non-null value for server-side errors.
                            resp.fillInErrorInfo(response);
                        }

                        // postValue may be called from any thread and delivers on the main thread;
                        // if several posts land before the main thread runs, only the last value
                        // reaches observers.
                        result.postValue(resp);
                    }

                    // Reached for failures where no HTTP reply could be used, such as no
                    // connection, a timeout or a body that could not be converted.
                    @Override
                    public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                        // Builds a response with status "error" and a fixed network-unstable
                        // message, so observers handle transport failures and server errors
                        // through the same status field.
                        SendMessageResponse body = new SendMessageResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 上传语音
     * @param filePath
     * @return
     */
    public ObservedApiOperation<UploadResponse> uploadVoice(final String filePath) {

        // Uploads the local file at filePath to the configured OSS bucket. The posted
        // UploadResponse carries success and, when it succeeds, the generated object key as fid;
        // that key lives in the same bucket downloadVoice reads from, so it is a valid file
        // argument there.
        ObservedApiOperation<UploadResponse> request = new ObservedApiOperation<UploadResponse>() {
            @Override
            public void request(MutableLiveData<UploadResponse> result) {
                // The File is built only to take its name for the extension; the upload itself
                // reads from filePath.
                final File file = new File(filePath);
                String fileType = AppUtil.getExtensionName(file.getName());

                // Key is the OssConfig directory, then a random UUID, then the extension, joined
                // with nothing in between, so the directory must carry its own trailing separator
                // if one is wanted. The random UUID keeps two uploads of the same file from
                // sharing a key.
                String objectKey = OssConfig.getInstance().getDirectory() + UUID.randomUUID().toString() + fileType;
                // Bucket, directory and client are all read from the OssConfig singleton at the
                // moment request runs, not when uploadVoice is called.
                PutObjectRequest put = new PutObjectRequest(OssConfig.getInstance().getBUCKET_NAME(), objectKey, filePath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                    }
                });

                // asyncPutObject returns at once; one of the two callbacks below posts the outcome
                // later, which is why postValue, usable from any thread, is called there.
                OssConfig.getInstance().getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result1) {
                        UploadResponse resp = new UploadResponse();
                        // fid holds the bare object key, not a URL; resolving it to content needs
                        // the bucket from OssConfig, as downloadVoice does.
                        resp.setFid(objectKey);
                        resp.setSuccess(true);
                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Failure carries only success false; neither the client nor the service
                        // exception is copied into the response, so observers get no cause from
                        // it.
                        UploadResponse resp = new UploadResponse();
                        resp.setSuccess(false);
                        result.postValue(resp);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 下载语音
     * @param file
     * @param downloadApkListener
     * @return
     */
    public ObservedApiOperation<ResponseBody> downloadVoice(final String file, final DownloadApkListener downloadApkListener) {

        // Fetches the object whose key is file from the configured bucket and saves it as a new
        // local file. Outcomes reach the caller through downloadApkListener, which may be null, in
        // which case the download runs without any reports.
        ObservedApiOperation<ResponseBody> request = new ObservedApiOperation<ResponseBody>() {
            @Override
            public void request(MutableLiveData<ResponseBody> result) {

                // 构造下载请求
                GetObjectRequest get = new GetObjectRequest(OssConfig.getInstance().getBUCKET_NAME(), file);
                // 设置下载进度回调
                get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                    @Override
                    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                        // A null listener is allowed throughout this method; progress is then
                        // simply not reported.
                        if (downloadApkListener != null) {
                            // Multiplying before dividing keeps whole percents in long arithmetic:
                            // 512 of 2048 bytes gives 51200 / 2048 = 25, whereas 512 / 2048 * 100
                            // would give 0. For currentSize up to totalSize the result stays
                            // within 0..100 and fits the int cast.
                            downloadApkListener.onProgress((int) (100 * currentSize / totalSize));
                        }
                    }
                });

                // asyncGetObject returns at once; the object body is read inside onSuccess, so the
                // disk write runs on whatever thread the SDK calls onSuccess on, not on the
                // caller's.
                OssConfig.getInstance().getOss().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        // 读取下载内容
                        InputStream inputStream = result.getObjectContent();
                        // The content stream belongs to writeResponseBodyToDisk from here on; it
                        // closes the stream on every path and reports onStart, onFinish or onError
                        // to the same listener.
                        writeResponseBodyToDisk(inputStream, downloadApkListener);
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Fetch failures call onError without any earlier onStart, since
                        // writeResponseBodyToDisk is never reached.
                        if (downloadApkListener != null) {
                            // The client exception's message wins over the service exception's;
                            // string concatenation turns a missing message into the text "null",
                            // so onError never receives a null reference. With only a service
                            // exception whose message is m, onError gets "m".
                            downloadApkListener.onError("" + (clientExcepion != null ? clientExcepion.getMessage()
                                    : serviceException != null ? serviceException.getMessage() : null));
                        }
                    }
                });


            }
        };

        return request;
    }

    /**
     * Copies inputStream into a fresh file in the external storage root and returns true after a
     * complete copy, false on any IOException. The listener hears onStart first, then onFinish
     * with the file path or onError with a message.
     */
    private boolean writeResponseBodyToDisk(InputStream inputStream, DownloadApkListener downloadListener) {
        try {
            if (downloadListener != null) {
                // onStart fires before the file is opened, so a failure to create the output file
                // still yields onStart followed by onError.
                downloadListener.onStart();
            }

            // Name is a random UUID directly followed by "voice.amr", with no separator, so each
            // download lands in its own file beside earlier ones; nothing here removes old files.
            File file = new File(Environment.getExternalStorageDirectory().getPath(), UUID.randomUUID() + "voice.amr");


            if (file.exists()) {
                file.delete();
            }

            OutputStream outputStream = null;

            try {
                // 2 KB buffer; each pass writes only the count just read, so a final short chunk
                // is not padded with stale bytes from the previous pass.
                byte[] fileReader = new byte[2048];

                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at end of stream; a short read of fewer than 2048 bytes
                    // just continues the loop.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                if (downloadListener != null) {
                    // The path is the external storage directory joined with the generated name;
                    // onFinish is called inside the try, before the streams are closed in finally.
                    downloadListener.onFinish(file.getPath());
                }

                outputStream.flush();

                // A return inside try still runs finally first, so both streams are closed before
                // the caller sees true; if a close throws, that IOException replaces the pending
                // return and the outer catch turns it into false.
                return true;
            } catch (IOException e) {
                if (downloadListener != null) {
                    // Concatenation keeps the reported text non-null even for an exception with no
                    // message.
                    downloadListener.onError("" + e.getMessage());
                }
                return false;
            } finally {
                // inputStream is owned by this method once passed in and is closed here on success
                // and failure alike; outputStream is null only if opening the file failed.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached only when closing a stream throws; the listener is not told here, so it may
            // already hold an onFinish for this same call.
            return false;
        }
    }

    /**
     * Callbacks for downloadVoice: onStart before the local file is opened, onProgress with a
     * 0..100 percent while the object is fetched, then onFinish with the saved file path or
     * onError with a message. A failed fetch delivers onError with no onStart.
     */
    public interface DownloadApkListener {
        void onStart();

        void onProgress(int progress);

        void onFinish(String path);

        void onError(String msg);
    }

    /**
     * 加载历史消息
     * @param userId
     * @param channelId
     * @param begin
     * @param end
     * @param page
     * @param size
     * @return
     */
    public ObservedApiOperation<MessageListResponse> loadHistoryMessage(String userId, String channelId, String begin,  String end, int page, int size) {
        // Fetches one page of a channel's messages between begin and end. All six arguments are
        // forwarded unchanged, so page numbering, page size and the format of begin and end are
        // whatever getMessageList on the server side accepts.
        ObservedApiOperation<MessageListResponse> request = new ObservedApiOperation<MessageListResponse>() {
            @Override
            public void request(MutableLiveData<MessageListResponse> result) {
                // The captured parameters are effectively final, so every run of this operation
                // asks for the same page and range.
                apiService.getMessageList(userId, channelId, begin, end, page, size).enqueue(new Callback<MessageListResponse>() {
                    @Override
                    public void onResponse(Call<MessageListResponse> call, Response<MessageListResponse> response) {
                        MessageListResponse resp = new MessageListResponse();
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
                    public void onFailure(Call<MessageListResponse> call, Throwable t) {
                        MessageListResponse body = new MessageListResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 加入频道
     * @param userId
     * @param channelInRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> getChannelIn(String userId, ChannelInRequest channelInRequest) {
        // Joins userId to the channel described by channelInRequest; the reply is posted as
        // parsed, so observers read any channel details from the CommonResponse itself.
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.getChannelIn(userId, channelInRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 创建群会话
     * @param userId
     * @param type
     * @param data
     * @return
     */
    public ObservedApiOperation<CreateGroupResponse> createGroup(String userId, int type, List<String> data) {
        // Creates a group channel for userId with the given type and member data, posting the
        // parsed CreateGroupResponse.
        ObservedApiOperation<CreateGroupResponse> request = new ObservedApiOperation<CreateGroupResponse>() {
            @Override
            public void request(MutableLiveData<CreateGroupResponse> result) {
                // userId goes both to createChannel directly and into CreateGroup as its creator
                // argument. data is captured by reference, so changes made to the list after
                // createGroup returns but before request runs are sent.
                apiService.createChannel(userId, new CreateGroup(type, userId, data)).enqueue(new Callback<CreateGroupResponse>() {
                    @Override
                    public void onResponse(Call<CreateGroupResponse> call, Response<CreateGroupResponse> response) {
                        CreateGroupResponse resp = new CreateGroupResponse();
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
                    public void onFailure(Call<CreateGroupResponse> call, Throwable t) {
                        CreateGroupResponse body = new CreateGroupResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 开始咨询
     * @param consultationStartRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationStart(ConsultationStartRequest consultationStartRequest) {
        // Unlike the user-scoped wrappers, only the ConsultationStartRequest body is sent, with no
        // separate userId argument.
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.sendConsultationStart(consultationStartRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 取消咨询
     * @param consultationRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationCancel(ConsultationRequest consultationRequest) {
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Cancel, accept, reject and leave all send the same ConsultationRequest type;
                // only the endpoint on apiService differs, so one request object can drive any of
                // the four.
                apiService.sendConsultationCancel(consultationRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 接受咨询
     * @param consultationRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationAccept(ConsultationRequest consultationRequest) {
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Accepting posts the parsed reply unchanged; whether the consultation really
                // moved on is read from status.
                apiService.sendConsultationAccept(consultationRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 拒绝咨询
     * @param consultationRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationReject(ConsultationRequest consultationRequest) {
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Rejection follows the same path; the caller sees a failed reject only through
                // the posted status, never through an exception.
                apiService.sendConsultationReject(consultationRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 离开咨询
     * @param consultationRequest
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationLeave(ConsultationRequest consultationRequest) {
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Leaving a consultation uses the same body type as cancel, accept and reject,
                // sent to its own endpoint.
                apiService.sendConsultationLeave(consultationRequest).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 获取咨询频道
     * @param userId
     * @return
     */
    public ObservedApiOperation<CommonResponse> getChannelofConsultation(String userId) {
        // Only userId is sent; the posted CommonResponse is the body as parsed, so observers read
        // the consultation channel from it.
        ObservedApiOperation<CommonResponse> request = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.getChannelofConsultation(userId).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 发送咨询请求
     * @param userId
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendConsultationRequest(String userId, RequestConsultationRequest request) {
        // Named requestConsultation because the parameter already uses the name request; inside
        // the anonymous class a bare request in expression position resolves to the captured
        // parameter, not to the overridden request method.
        ObservedApiOperation<CommonResponse> requestConsultation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // userId and the RequestConsultationRequest body are passed unchanged to
                // sendRequestConsultation.
                apiService.sendRequestConsultation(userId, request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return requestConsultation;
    }

    /**
     * 设置最后浏览时间
     * @param userId
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> setLastViewTime(String userId, ConsultationRequest request) {
        // Reuses ConsultationRequest as the body alongside userId; the caller learns of a failed
        // update only through the posted status.
        ObservedApiOperation<CommonResponse> requestConsultation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.setLastViewTime(userId, request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return requestConsultation;
    }

    /**
     * 群组改名
     * @param userId
     * @param channelId
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> changeGroupName(String userId, String channelId, ChangeGroupNameRequest request) {
        ObservedApiOperation<CommonResponse> requestConsultation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // userId and channelId go as separate arguments, with the new name carried in
                // ChangeGroupNameRequest.
                apiService.changeGroupName(userId, channelId, request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });

            }
        };

        return requestConsultation;
    }

    /**
     * 邀请医生加入频道
     * @param userId
     * @param channelId
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> invitedDoctorToJoinChannel(String userId, String channelId, InvitedDoctorRequest request) {
        // Invites a doctor into channelId on behalf of userId, with the invitee described by
        // InvitedDoctorRequest.
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.invitedDoctorToJoinChannel(userId, channelId, request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 创建视频室
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> CreateVideoRoom(RTCRoomRequest request) {
        // Video-room wrappers take a single RTCRoomRequest and no userId; this one asks the server
        // to create the room.
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.createVideoRoom(request).enqueue(new Callback<CommonResponse>() {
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
                        // Video-room wrappers post the throwable's own message instead of the
                        // fixed network text, so observers see the real cause;
                        // Throwable.getMessage may return null, so message can be null here.
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage(t.getMessage());
                        result.postValue(body);
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 发送视频客户端信息
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> SendVideoClientInfo(RTCRoomRequest request) {
        // Sends this client's information for the room to the server; failures are also logged
        // under the PCRTCClient tag.
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {

                apiService.sendVideoClientInfo(request).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {
                            }
                        } else {
                            // Logged before fillInErrorInfo runs, so the log line appears even if
                            // filling the error info fails.
                            Log.d("PCRTCClient", "send sdp api error");
                            resp.fillInErrorInfo(response);
                        }

                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        Log.d("PCRTCClient", "send sdp api failed");
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage(t.getMessage());
                        result.postValue(body);
                        // Logged after posting; postValue only queues delivery, so this line
                        // usually runs before observers see the value.
                        Log.d("PCRTCClient", "send sdp api failed " + t.getMessage());
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 接受视频请求
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendAcceptVideoRoom(RTCRoomRequest request) {
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Accepting a video request posts the parsed reply; status is the only success
                // signal observers get.
                apiService.sendAcceptVideoRoom(request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage(t.getMessage());
                        result.postValue(body);
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 拒绝视频请求
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendRejectVideoRoom(RTCRoomRequest request) {
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                // Rejecting a video request shares the same body type and error handling as
                // accepting it.
                apiService.sendRejectVideoRoom(request).enqueue(new Callback<CommonResponse>() {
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
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage(t.getMessage());
                        result.postValue(body);
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 离开视频室
     * @param request
     * @return
     */
    public ObservedApiOperation<CommonResponse> sendLeaveVideoRoom(RTCRoomRequest request) {
        ObservedApiOperation<CommonResponse> observedApiOperation = new ObservedApiOperation<CommonResponse>() {
            @Override
            public void request(MutableLiveData<CommonResponse> result) {
                apiService.sendLeaveVideoRoom(request).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        CommonResponse resp = new CommonResponse();
                        if (response.isSuccessful()) {
                            resp = response.body();
                            if (resp != null && "success".equals(resp.getStatus())) {
                                // Logged only for a 2xx reply whose status is "success"; the value
                                // is posted the same way in every case.
                                Log.d("PCRTCClient", "send leave api success");

                            }
                        } else {
                            resp.fillInErrorInfo(response);
                            // Logged after fillInErrorInfo, so the error details are already in
                            // resp when this line runs.
                            Log.d("PCRTCClient", "send leave api error");
                        }

                        result.postValue(resp);
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        Log.d("PCRTCClient", "send leave api failed");
                        CommonResponse body = new CommonResponse();
                        body.setStatus("error");
                        body.setMessage(t.getMessage());
                        result.postValue(body);
                    }
                });
            }
        };

        return observedApiOperation;
    }

    /**
     * 获取turn服务器配置
     * @return
     */
    public ObservedApiOperation<StunConfigResponse> getTurnServer() {
        // Takes no arguments; fetches the TURN server configuration as a StunConfigResponse, using
        // the fixed network-unstable message on transport failure like the chat wrappers.
        ObservedApiOperation<StunConfigResponse> request = new ObservedApiOperation<StunConfigResponse>() {
            @Override
            public void request(MutableLiveData<StunConfigResponse> result) {
                apiService.getTurnServers().enqueue(new Callback<StunConfigResponse>() {
                    @Override
                    public void onResponse(Call<StunConfigResponse> call, Response<StunConfigResponse> response) {
                        StunConfigResponse resp = new StunConfigResponse();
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
                    public void onFailure(Call<StunConfigResponse> call, Throwable t) {
                        StunConfigResponse body = new StunConfigResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

    /**
     * 预支付
     * @return
     */
    public ObservedApiOperation<PayOrderResponse> prepayment(final String userId, final PaymentModel paymentModel) {
        // userId and paymentModel are forwarded unchanged to prepayment; the parsed
        // PayOrderResponse is posted as is, with the same null-body and status rules as the other
        // wrappers.
        ObservedApiOperation<PayOrderResponse> request = new ObservedApiOperation<PayOrderResponse>() {
            @Override
            public void request(MutableLiveData<PayOrderResponse> result) {
                apiService.prepayment(userId ,paymentModel).enqueue(new Callback<PayOrderResponse>() {
                    @Override
                    public void onResponse(Call<PayOrderResponse> call, Response<PayOrderResponse>  response) {
                        PayOrderResponse resp = new PayOrderResponse();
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
                    public void onFailure(Call<PayOrderResponse> call, Throwable t) {
                        PayOrderResponse body = new PayOrderResponse();
                        body.setStatus("error");
                        body.setMessage("网络不稳定");
                        result.postValue(body);
                    }
                });
            }
        };

        return request;
    }

}
