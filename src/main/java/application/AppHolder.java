package application;

public class AppHolder extends services.AppServices {
}
