package res;

public class StringLookup extends app.res.Strings {
    public static String load(int id) {
        return get(id);
    }
}
