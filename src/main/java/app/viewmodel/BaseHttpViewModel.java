package app.viewmodel;

/**
 * The view-model base the fragments are bound to; the same as HttpViewModel, which the
 * activities are bound to.
 */
public class BaseHttpViewModel extends HttpViewModel {
}
