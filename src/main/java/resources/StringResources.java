package resources;

public class StringResources extends app.res.Strings {
    public static String getString(int id) {
        return get(id);
    }
}
