// Stand-in for the ad SDK's RequestBatch (the ad service is not rebuilt here): an ordered list
// of requests.
package net.sellelin.niofile.libs.adsbase.js.model;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {

    private final List<AdRequest> requests = new ArrayList<>();

    public void add(AdRequest request) {
        requests.add(request);
    }

    /** Null when index is out of range. */
    public AdRequest get(int index) {
        return index >= 0 && index < requests.size() ? requests.get(index) : null;
    }
}
