/*
 * Collects request parameters as integer-keyed strings through a Builder and renders them as a URL
 * query string or a JSON object. Keys 100 to 106 are set by the builder methods: platform, package
 * name, version name, version code, SDK version name, SDK version code and session source.
 * toQueryString maps each key to a short parameter name and URL-encodes three of the values.
 * toJson maps keys to different JSON names. Both return null when no parameter was set.
 */
package com.ucweb.union.ads.common;

import android.util.SparseArray;

import com.ucweb.union.base.app.AppInfo;
import com.ucweb.union.base.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdParams {
    /**
     * SparseArray keeps keys in ascending order, so both outputs list parameters by key no matter
     * which order the builder methods were called in.
     */
    private final SparseArray<String> params;

    private AdParams(Builder builder) {
        // The builder's array is shared rather than copied, so later builder calls also change
        // this object.
        this.params = builder.params;
    }

    public final String toQueryString() {
        int size = this.params.size();
        if (size == 0) {
            return null;
        }
        String name;
        StringBuilder result = new StringBuilder();
        // Each pair is written with a trailing '&'; for example, platform and package name give
        // "pf=android&pn=com.example&".
        for (int i = 0; i < size; i++) {
            int kId = this.params.keyAt(i);
            String value = this.params.valueAt(i);
        	switch(kId)
            {
            case 101:
                name = "pn";
                break;
            case 104:
                name = "sdk_ve";
                break;
            case 102:
                name = "ve";
                break;
            case 105:
                name = "sdk_vc";
                break;
            case 103:
                name = "vc";
                break;
            case 106:
                name = "sf";
                break;
            case 100:
                name = "pf";
                break;
                default:
                	name = null;
                	break;
            }
            result.append(name).append('=').append(encodeValue(kId, value)).append('&');
        }
        // Removes the final '&'; size is nonzero here, so at least one pair has been written.
        result.deleteCharAt(result.length() - 1);

        return result.toString();
    }

    public final JSONObject toJson() {
        int size = this.params.size();
        JSONObject jo = null;
        if (size == 0) {
            return jo;
        }
        jo = new JSONObject();
        // JSON names differ from the query names: 101 becomes "pkg", 102 "pkg_ve" and 103
        // "pkg_vc", while 107 and 108 map to "device_hash" and "type".
        for (int i = 0; i < size; i++) {
            int kId = this.params.keyAt(i);
            String value = this.params.valueAt(i);
            String key;
            switch (kId) {
                case 100:
                    key = null;
                    break;
                case 101:
                    key = "pkg";
                    break;
                case 102:
                    key = "pkg_ve";
                    break;
                case 103:
                    key = "pkg_vc";
                    break;
                case 104:
                    key = "sdk_ve";
                    break;
                case 105:
                    key = "sdk_vc";
                    break;
                case 106:
                    key = null;
                    break;
                case 107:
                    key = "device_hash";
                    break;
                case 108:
                    key = "type";
                    break;
                default:
                    key = null;
                    break;
            }

            try {
                jo.put(key, value);
            } catch (JSONException e) {
                new StringBuilder("Put Key[").append(key).append("] error[").append(e.getMessage()).append("]");
            }
        }
        return jo;
    }

    // Package name, app version and session source are URL-encoded, other values pass through
    private static String encodeValue(int key, String value) {
        switch (key) {
            case 101:
            case 102:
            case 106:
                try {
                    // URLEncoder turns a space into '+', so a session source "a b" is sent as
                    // "a+b"; an unsupported charset gives an empty string.
                    return URLEncoder.encode(value, StringUtils.CHARSET.name());
                } catch (UnsupportedEncodingException e) {
                    return "";
                }
            default:
                return value;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each method stores one entry, and calling a method twice overwrites its key; build hands
     * this same array to the new AdParams.
     */
    public static final class Builder {
        public final SparseArray<String> params;

        private Builder() {
            this.params = new SparseArray<>();
        }

        public final Builder platform() {
            this.params.put(100, "android");
            return this;
        }

        public final Builder packageName() {
            this.params.put(101, StringUtils.orDefault(AppInfo.getPackageName(), "unknown"));
            return this;
        }

        public final Builder appVersion() {
            this.params.put(102, StringUtils.orDefault(AppInfo.getVersionName(), "unknown"));
            return this;
        }

        public final Builder appVersionCode() {
            // The version code is converted to text because the array holds only strings.
            this.params.put(103, String.valueOf(AppInfo.getVersionCode()));
            return this;
        }

        public final Builder sdkVersion() {
            this.params.put(104, "3.0.7");
            return this;
        }

        public final Builder sdkVersionCode() {
            this.params.put(105, "209");
            return this;
        }

        public final Builder sessionFrom(String sessionFrom) {
            // When StringUtils.isEmpty reports the value empty, key 106 stays unset and appears in
            // neither output.
            if (!StringUtils.isEmpty(sessionFrom)) {
                this.params.put(106, sessionFrom);
            }
            return this;
        }

        public final AdParams build() {
            return new AdParams(this);
        }
    }
}
