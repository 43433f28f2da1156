package app.core;

import java.util.ArrayList;
import java.util.List;

/** Describes a member (see TypeCache) and holds the endpoints listed under it. */
public class Descriptor<T> {
    public final MemberSignature signature;
    public final List<Endpoint> endpoints = new ArrayList<>();

    public Descriptor(MemberSignature signature) {
        this.signature = signature;
    }

    public String getLabel() {
        return signature.name;
    }
}
