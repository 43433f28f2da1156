/*
 * Serializable value object for the signed-in user, holding identity, contact details, tokens and
 * the attached staff record. Equality and hash code cover all ten fields, so two users differ if
 * even a token changes. refreshToken and bazaarStaff are the only mutable fields. Changing either
 * while the object is a key in a hash set or map changes its hash.
 */
package app.user.model;

import java.io.Serializable;

import app.login.model.WarehouseStaffModel;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class BazaarUser implements Serializable {
    public final String company;
    public final String email;
    public final String phone;
    /**
     * May be null; getStaffId in the repository checks for that before reading the id.
     */
    public WarehouseStaffModel bazaarStaff;
    public final String expiresAt;
    /**
     * Mutable and nullable through the main constructor, though the no-argument constructor sets
     * it to an empty string.
     */
    public String refreshToken;
    public final String token;
    public final String userId;
    public final String firstName;
    public final String lastName;

    /**
     * Only the first seven strings are checked for null; refreshToken, expiresAt and the staff
     * record may be null.
     */
    public BazaarUser(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, WarehouseStaffModel warehouseStaffModel) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(str2, "firstName");
        Intrinsics.checkNotNullParameter(str3, "lastName");
        Intrinsics.checkNotNullParameter(str4, "phone");
        Intrinsics.checkNotNullParameter(str5, "company");
        Intrinsics.checkNotNullParameter(str6, "email");
        Intrinsics.checkNotNullParameter(str7, "token");
        this.userId = str;
        this.firstName = str2;
        this.lastName = str3;
        this.phone = str4;
        this.company = str5;
        this.email = str6;
        this.token = str7;
        this.refreshToken = str8;
        this.expiresAt = str9;
        this.bazaarStaff = warehouseStaffModel;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public /* synthetic */ BazaarUser(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, WarehouseStaffModel warehouseStaffModel, int i) {
        // Bit n stands for the n-th argument, from 1 for userId up to 512 for the staff record.
        // For example, mask 3 blanks userId and firstName to "" and passes the rest through.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) != 0 ? "" : str9, (i & 512) != 0 ? null : warehouseStaffModel);
    }


    /**
     * 1023 sets all ten bits, so every string becomes "" and the staff record null; the nulls
     * passed here are never used.
     */
    public BazaarUser() {
        this(null, null, null, null, null, null, null, null, null, null, 1023);
    }

    public final WarehouseStaffModel getBazaarStaff() {
        return this.bazaarStaff;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first; otherwise the object must be a BazaarUser whose fields
        // all match under the null-safe areEqual.
        if (this != obj) {
            if (obj instanceof BazaarUser) {
                BazaarUser other = (BazaarUser) obj;
                if (Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.firstName, other.firstName)
                        && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.phone, other.phone)
                        && Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.email, other.email)
                        && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.refreshToken, other.refreshToken)
                        && Intrinsics.areEqual(this.expiresAt, other.expiresAt) && Intrinsics.areEqual(this.bazaarStaff, other.bazaarStaff)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, with null counting as 0, then multiplies by 31; the last
        // field is added without a multiply. Equal users therefore hash alike, matching equals.
        int result = (this.userId != null ? this.userId.hashCode() : 0) * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        result = (result + (this.company != null ? this.company.hashCode() : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (result + (this.token != null ? this.token.hashCode() : 0)) * 31;
        result = (result + (this.refreshToken != null ? this.refreshToken.hashCode() : 0)) * 31;
        result = (result + (this.expiresAt != null ? this.expiresAt.hashCode() : 0)) * 31;
        return result + (this.bazaarStaff != null ? this.bazaarStaff.hashCode() : 0);
    }

    public String toString() {
        return "BazaarUser(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", phone=" + this.phone + ", company=" + this.company + ", email=" + this.email + ", token=" + this.token + ", refreshToken=" + this.refreshToken + ", expiresAt=" + this.expiresAt + ", bazaarStaff=" + this.bazaarStaff + ")";
    }

}
