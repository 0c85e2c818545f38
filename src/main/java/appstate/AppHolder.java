package appstate;

public class AppHolder extends services.AppServices {
}
