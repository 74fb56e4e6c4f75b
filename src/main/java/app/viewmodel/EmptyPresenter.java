package app.viewmodel;

/**
 * MyFragment's view model: the page sends no requests.
 */
public class EmptyPresenter extends BaseHttpViewModel {
}
