package res;

public class Strings extends app.res.Strings {
}
