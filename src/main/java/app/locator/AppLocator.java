package app.locator;

public class AppLocator extends services.AppServices {
}
