package services;

public class ComponentHolder extends services.AppServices {
}
