package app.viewmodel;

import java.util.ArrayList;

/**
 * ForensicDealFragment's view model: reports a device fault (65561) with its photos uploaded
 * first.
 */
public class ForensicUploadRequest extends BaseHttpViewModel {

    public ForensicUploadRequest() {
        route(65561, "ForensicDealFragment");
    }

    public boolean uploadContent(String iotId, String content, ArrayList<String> localImagePaths) {
        return sendWithPictures(65561, "ForensicDealFragment", localImagePaths, "iotId", iotId, "content", content);
    }
}
