package app.di;

public class AppServices extends services.AppServices {
}
