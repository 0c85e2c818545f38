package resources;

public class UiResources extends app.res.Strings {
    public static String string(int id) {
        return get(id);
    }
}
