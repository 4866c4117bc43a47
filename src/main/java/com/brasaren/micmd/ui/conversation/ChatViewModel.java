/*
 * Exposes the chat screen's server operations to the UI. Each public method forwards its arguments
 * to ChatRepository or UserRepository and returns the ObservedApiOperation that repository
 * produces, without changing the data or keeping any result. The view model holds no state besides
 * the two repositories it receives at construction. Any ordering between calls, such as creating a
 * video room before sending client info, is left to the caller.
 */
package com.brasaren.micmd.ui.conversation;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChannelInRequest;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.ConsultationStartRequest;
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
import com.brasaren.micmd.model.PaymentModel;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChatViewModel extends BaseViewModel {

    private ChatRepository chatRepository;
    private UserRepository userRepository;

    /**
     * Dagger supplies both repositories through this constructor, and the fields are assigned only
     * here.
     */
    @Inject
    ChatViewModel(ChatRepository chatRepository, UserRepository userRepository) {
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
    }

    public ObservedApiOperation<SendMessageResponse> sendMessage(MessageRequest message) {
        return chatRepository.sendMessage(message);
    }

    /**
     * Image uploads go through UserRepository, while voice uploads in the next method go through
     * ChatRepository.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String filePath) {
        return userRepository.uploadImage(filePath);
    }

    public ObservedApiOperation<UploadResponse> uploadVoice(String filePath) {
        return chatRepository.uploadVoice(filePath);
    }

    /**
     * PDF files are sent through the same UserRepository upload call as images, so both return the
     * same UploadResponse type.
     */
    public ObservedApiOperation<UploadResponse> uploadPdf(String filePath) {
        return userRepository.uploadImage(filePath);
    }

    /**
     * The listener is handed to ChatRepository unchanged, and the returned operation carries the
     * raw ResponseBody rather than a parsed model.
     */
    public ObservedApiOperation<ResponseBody> downloadVoice(String filePath, ChatRepository.DownloadApkListener downloadApkListener) {
        return chatRepository.downloadVoice(filePath, downloadApkListener);
    }

    /**
     * The begin and end bounds are passed as strings, and page and size as ints, exactly as given;
     * none of them is checked here.
     */
    public ObservedApiOperation<MessageListResponse> loadHistoryMessage(String userId, String channelId, String begin, String end, int page, int size) {
        return chatRepository.loadHistoryMessage(userId, channelId, begin, end, page, size);
    }

    public ObservedApiOperation<CommonResponse> getChannelIn(String userId, ChannelInRequest channelInRequest) {
        return chatRepository.getChannelIn(userId, channelInRequest);
    }

    public ObservedApiOperation<CommonResponse> sendConsultationStart(ConsultationStartRequest consultationStartRequest) {
        return chatRepository.sendConsultationStart(consultationStartRequest);
    }

    public ObservedApiOperation<CommonResponse> sendConsultationAccept(ConsultationRequest consultationRequest) {
        return chatRepository.sendConsultationAccept(consultationRequest);
    }

    public ObservedApiOperation<CommonResponse> sendConsultationLeave(ConsultationRequest consultationRequest) {
        return chatRepository.sendConsultationLeave(consultationRequest);
    }

    /**
     * Arguments are reordered because createGroup takes the channel type before the member ids:
     * createChannel(u, ids, 2) becomes createGroup(u, 2, ids).
     */
    public ObservedApiOperation<CreateGroupResponse> createChannel(String userId, List<String> ids, int channelType) {
        return chatRepository.createGroup(userId, channelType, ids);
    }

    public ObservedApiOperation<CommonResponse> sendConsultationRequest(String userId, RequestConsultationRequest request) {
        return chatRepository.sendConsultationRequest(userId, request);
    }

    public ObservedApiOperation<CommonResponse> setLastViewTime(String userId, ConsultationRequest request) {
        return chatRepository.setLastViewTime(userId, request);
    }

    /**
     * Creating, sending client info, rejecting, accepting and leaving a video room all pass the
     * same RTCRoomRequest type to the repository and yield a CommonResponse.
     */
    public ObservedApiOperation<CommonResponse> createVideoRoom(RTCRoomRequest request) {
        return chatRepository.CreateVideoRoom(request);
    }

    public ObservedApiOperation<CommonResponse> sendClientInfo(RTCRoomRequest request) {
        return chatRepository.SendVideoClientInfo(request);
    }

    public ObservedApiOperation<CommonResponse> sendRejectVideoRoom(RTCRoomRequest request) {
        return chatRepository.sendRejectVideoRoom(request);
    }

    public ObservedApiOperation<CommonResponse> sendAcceptVideoRoom(RTCRoomRequest request) {
        return chatRepository.sendAcceptVideoRoom(request);
    }

    public ObservedApiOperation<CommonResponse> sendLeaveVideoRoom(RTCRoomRequest request) {
        return chatRepository.sendLeaveVideoRoom(request);
    }

    /**
     * Takes no arguments, and the server configuration comes back as a StunConfigResponse.
     */
    public ObservedApiOperation<StunConfigResponse> getTurnServer() {
        return chatRepository.getTurnServer();
    }

    /**
     * Passes the user id and payment details to the repository and yields a PayOrderResponse for
     * that order.
     */
    public ObservedApiOperation<PayOrderResponse> prepayment(String userId, PaymentModel paymentModel) {
        return chatRepository.prepayment(userId,paymentModel);}
}
