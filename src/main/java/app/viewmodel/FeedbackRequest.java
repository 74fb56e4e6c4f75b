package app.viewmodel;

/**
 * FeedbackFragment's view model: leaves a message for the operators (65539).
 */
public class FeedbackRequest extends BaseHttpViewModel {

    public FeedbackRequest() {
        route(65539, "FeedbackFragment");
    }

    /** type is "phone", "QQ" or "email", the kind of contact given. */
    public boolean submitFeedback(String type, String contact, String content) {
        return send(65539, true, "type", type, "contact", contact, "content", content);
    }
}
