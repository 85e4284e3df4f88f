/*
 * Pairs a PrefData with a millisecond timestamp, set on construction and reset by refresh, so a
 * cache can tell how recently each entry was used. Equality checks and toString delegate to the
 * wrapped data.
 */
package evsara.common.TPrefJApi;

import java.util.Date;

/**
 * Cache entry wrapping a PrefData value together with its last access time.
 *
 * @exclude
 */
class PrefCacheData {
    private PrefData data;
    private long access_time;

    protected PrefCacheData(PrefData data_) {
        this.data = data_;
        Date current_date = new Date();
        access_time = current_date.getTime();
    }

    /**
     * An overload, not an override of Object.equals, so collections that call equals(Object) do
     * not use it.
     */
    protected boolean equals(PrefData data_) {
        return data.equals(data_);
    }

    protected boolean equals(String Comp, String Key, String Val) {
        return data.equals(Comp, Key, Val);
    }

    protected PrefData getData() {
        return data;
    }

    protected long getTime() {
        return access_time;
    }

    protected void refresh() {
        Date current_date = new Date();
        access_time = current_date.getTime();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
