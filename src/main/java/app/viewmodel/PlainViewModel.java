package app.viewmodel;

/**
 * WebActivity's view model: the page sends no requests.
 */
public class PlainViewModel extends HttpViewModel {
}
