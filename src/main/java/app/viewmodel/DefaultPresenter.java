package app.viewmodel;

/**
 * PictureModeSelectionFragment's view model: the page sends no requests.
 */
public class DefaultPresenter extends BaseHttpViewModel {
}
