/*
 * In-memory chat message that the chatkit layer reads through IMessage and the image content
 * interface. Either constructor fills the identity and content fields and installs an empty Voice,
 * so getVoice returns non-null until setVoice replaces it; the file path stays null until
 * setFilePath.
 */
package com.brasaren.micmd.model;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.chatkit.commons.models.IMessage;
import com.brasaren.micmd.chatkit.commons.models.MessageContentType;

import java.text.ParseException;
import java.util.Date;

public class Message implements IMessage, MessageContentType.Image, MessageContentType{
    private String uid;
    private String channel_id;
    private String sender;
    private String receiver;
    private String text;
    private String type;
    private String file;
    private Voice voice;
    /**
     * Typed as Number rather than a fixed type; the second constructor always stores Integer 1.
     */
    private Number seq;
    private String filePath;
    private String additional;
    private String created_at;

    public Message(String uid, String channel_id, String sender, String receiver, String text, String type, String file, Number seq, String additional) {
        this.uid = uid;
        this.channel_id = channel_id;
        this.sender = sender;
        this.receiver = receiver;
        this.text = text;
        this.type = type;
        this.file = file;
        this.seq = seq;
        this.additional = additional;
        // Stamps creation time as the current moment formatted in UTC to whole seconds with a
        // literal Z suffix; if DateUtils throws ParseException the exception is swallowed and
        // created_at stays null.
        Date date = new Date();
        try {
            this.created_at = DateUtils.dateToUTCString(date,"yyyy-MM-dd'T'HH:mm:ss'Z'");
        } catch (ParseException e) {
        }
        this.voice = new Voice("", 0);
    }

    /**
     * Takes the creation time as given, with no formatting or validation, and fixes seq at 1
     * instead of taking it from the caller.
     */
    public Message(String uid, String channel_id, String sender, String receiver, String text, String type, String file, String create_at, String additional) {
        this.uid = uid;
        this.channel_id = channel_id;
        this.sender = sender;
        this.receiver = receiver;
        this.text = text;
        this.type = type;
        this.file = file;
        this.seq = 1;
        this.created_at = create_at;
        this.voice = new Voice("", 0);
        this.additional = additional;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getCreated_at() {
        return created_at;
    }

    @Override
    public String getSender() {
        return sender;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getType() { return type; }

    public String getAdditional() {
        return additional;
    }

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public void setFilePath(String path) {
        this.filePath = path;
    }

    @Override
    public Voice getVoice() {
        return this.voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    /**
     * Voice attachment holding a URL and a duration; the constructor takes a whole-number
     * duration, widened to double, while setDuration accepts fractions.
     */
    public static class Voice {

        private String url;
        private double duration;

        public Voice(String url, int duration) {
            this.url = url;
            this.duration = duration;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public double getDuration() {
            return duration;
        }

    }
}
