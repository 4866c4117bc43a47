package com.brasaren.micmd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.OssConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {
    /** Edge of a composed group avatar, in pixels. */
    private static final int AVATAR_SIZE = 180;
    private static final int AVATAR_GAP = 4;

    private BitmapUtil() {
    }

    /**
     * A blurred copy of the bitmap: two rounds of a box blur of the given radius, which is close
     * to a Gaussian blur. The source is left as it was.
     */
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int round = 0; round < 2; round++) {
            for (int y = 0; y < h; y++) {
                boxBlurLine(pixels, buffer, y * w, 1, w, radius);
            }
            for (int x = 0; x < w; x++) {
                boxBlurLine(buffer, pixels, x, w, h, radius);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Group avatar of doctors.
     */
    public static void setAvatar(Context context, ImageView imageView, List<String> heads) {
        List<Integer> roles = new ArrayList<>();
        for (int i = 0; i < heads.size(); i++) {
            roles.add(1);
        }
        setAvatar(context, imageView, heads, roles, null);
    }

    /**
     * Shows the avatars of up to four members in one picture: one member fills it, more share it
     * in a grid. heads, roles and names are parallel lists; an empty head shows the role's default
     * picture (1 = doctor), and the names become the picture's description.
     */
    public static void setAvatar(Context context, final ImageView imageView, List<String> heads,
                                 List<Integer> roles, List<String> names) {
        if (names != null) {
            imageView.setContentDescription(TextUtils.join(",", names));
        }
        // Glide keeps its request in the view's tag: the token of an earlier group picture must
        // go before Glide uses the view again.
        if (imageView.getTag() != null && !(imageView.getTag() instanceof Request)) {
            imageView.setTag(null);
        }
        final int count = Math.min(heads.size(), 4);
        if (count == 0) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.select_role_patient);
            return;
        }
        if (count == 1) {
            GlideCacheUtil.loadPic(context, heads.get(0), defaultPicture(roles, 0), imageView);
            return;
        }
        Glide.with(context).clear(imageView);
        imageView.setImageResource(defaultPicture(roles, 0));
        // A recycled row may be bound again before these loads finish; only the latest binding
        // may set the picture.
        final Object token = new Object();
        imageView.setTag(token);
        final Bitmap[] parts = new Bitmap[count];
        final int[] done = {0};
        int cell = AVATAR_SIZE / 2;
        for (int i = 0; i < count; i++) {
            final int index = i;
            final Bitmap fallback = BitmapFactory.decodeResource(context.getResources(), defaultPicture(roles, i));
            String key = heads.get(i);
            String url = TextUtils.isEmpty(key) ? "" : OssConfig.getInstance().generateFileUrl(key);
            if (TextUtils.isEmpty(url)) {
                parts[index] = fallback;
                done[0]++;
                continue;
            }
            Glide.with(context).asBitmap().load(new GlideUrl(url, key)).into(new SimpleTarget<Bitmap>(cell, cell) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    finish(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    finish(fallback);
                }

                private void finish(Bitmap bitmap) {
                    parts[index] = bitmap;
                    done[0]++;
                    if (done[0] == count && imageView.getTag() == token) {
                        imageView.setImageBitmap(compose(parts));
                    }
                }
            });
        }
        if (done[0] == count) {
            imageView.setImageBitmap(compose(parts));
        }
    }

    /**
     * Two pictures side by side, three as one above two, four in a 2 x 2 grid.
     */
    private static Bitmap compose(Bitmap[] parts) {
        Bitmap result = Bitmap.createBitmap(AVATAR_SIZE, AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        int cell = (AVATAR_SIZE - AVATAR_GAP * 3) / 2;
        int near = AVATAR_GAP;
        int far = AVATAR_GAP * 2 + cell;
        int middle = (AVATAR_SIZE - cell) / 2;
        int[][] origins;
        if (parts.length == 2) {
            origins = new int[][]{{near, middle}, {far, middle}};
        } else if (parts.length == 3) {
            origins = new int[][]{{middle, near}, {near, far}, {far, far}};
        } else {
            origins = new int[][]{{near, near}, {far, near}, {near, far}, {far, far}};
        }
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                Rect target = new Rect(origins[i][0], origins[i][1], origins[i][0] + cell, origins[i][1] + cell);
                canvas.drawBitmap(parts[i], null, target, null);
            }
        }
        return result;
    }

    private static int defaultPicture(List<Integer> roles, int index) {
        return roles != null && index < roles.size() && roles.get(index) != null && roles.get(index) == 1
                ? R.mipmap.select_role_doctor : R.mipmap.select_role_patient;
    }

    /**
     * Averages each pixel of one row or column with its neighbours within the radius, the edge
     * pixels repeated beyond the ends.
     */
    private static void boxBlurLine(int[] in, int[] out, int start, int step, int length, int radius) {
        int div = radius * 2 + 1;
        int sa = 0, sr = 0, sg = 0, sb = 0;
        for (int k = -radius; k <= radius; k++) {
            int p = in[start + clamp(k, length) * step];
            sa += p >>> 24;
            sr += (p >> 16) & 0xff;
            sg += (p >> 8) & 0xff;
            sb += p & 0xff;
        }
        for (int i = 0; i < length; i++) {
            out[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
            int leaving = in[start + clamp(i - radius, length) * step];
            int entering = in[start + clamp(i + radius + 1, length) * step];
            sa += (entering >>> 24) - (leaving >>> 24);
            sr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
            sg += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
            sb += (entering & 0xff) - (leaving & 0xff);
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }
}
